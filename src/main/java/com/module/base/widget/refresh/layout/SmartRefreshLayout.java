package com.module.base.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.module.base.widget.refresh.layout.api.RefreshLayout;
import com.module.base.widget.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The served SmartRefreshLayout with the classic header and footer, plus a switch that keeps
 * load-more closed for lists that come in one page ({@link #setAlwaysCloseLoadMore()}).
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // Runs once, when this class loads. The creators are static in the library, so they apply
        // to every refresh layout created afterwards.
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * False once load-more was closed for good; list screens then never open it again.
     */
    private boolean enableAlwaysLoadMore = true;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // Wraps the module's listener so that each callback receives this layout, typed as the
        // module's RefreshLayout.
        super.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    /**
     * Closes load-more now and for good.
     */
    public void setAlwaysCloseLoadMore() {
        // Nothing here sets the flag back to true. It does not block a later
        // setEnableLoadMore(true), so load-more stays closed only where getEnableAlwaysLoadMore is
        // read first.
        enableAlwaysLoadMore = false;
        setEnableLoadMore(false);
    }

    public boolean getEnableAlwaysLoadMore() {
        return enableAlwaysLoadMore;
    }

    /**
     * Reads the library's protected mEnableLoadMore, which setEnableLoadMore changes.
     */
    public boolean getEnableLoadMore() {
        return mEnableLoadMore;
    }
}
