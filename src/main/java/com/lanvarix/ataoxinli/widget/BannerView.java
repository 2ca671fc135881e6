/*
 * Turns a list of banner records into image pages inside the auto-rolling pager, one ImageView per
 * record, each loaded from its URL. setBannerList frees the old images, builds new ones and
 * notifies BannerAdapter. The adapter serves the ImageView list it shares with this view, and
 * reports removed views as POSITION_NONE so the pager drops them. A click first goes to an
 * optional OnBannerClickListener. If no listener is set or it returns false, the default handler
 * opens a web page or an in-app link, depending on the record type.
 */
package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lanvarix.ataoxinli.bean.httpbean.BannerBean;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.AppChainUtils;
import com.module.base.base.ContainerActivity;
import com.module.base.imageloader.GlideImageEngine;
import com.module.base.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RelativeLayout,内是一个ViewPager和IndicateView的组合控件,有自动滚动功能
 */
public class BannerView extends AutoRollViewPager {

    /**
     * Shared by reference with the adapter; changes here reach the pager only after
     * notifyDataSetChanged.
     */
    private final List<ImageView> viewList = new ArrayList<>();
    private final BannerAdapter adapter;
    private final Context context;
    /**
     * Last list applied, compared by reference so the same list object does not trigger a rebuild.
     */
    private List<BannerBean> bannerBeanList;
    /**
     * Corner radius passed to RoundImageView; zero or less gives plain images. It must be set
     * before setBannerList, since only newly built images read it.
     */
    private int roundDimens;
    private OnBannerClickListener onBannerClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The adapter is created with the still-empty list. The auto-play started by setAdapter
        // does nothing until banners arrive, because fewer than two pages never start the timer.
        adapter = new BannerAdapter(viewList);
        setAdapter(adapter);
    }

    private ImageView buildBannerImage(BannerBean bannerBean) {
        ImageView imageView;
        if (roundDimens > 0) {
            RoundImageView roundImageView = new RoundImageView(context);
            roundImageView.setRadius(roundDimens);
            imageView = roundImageView;
        } else {
            imageView = new ImageView(context);
        }
        // With a wrap_content height, adjustViewBounds lets the image keep its aspect ratio and so
        // set the pager's height. Otherwise the image fills the fixed area, cropped around its
        // center.
        if (isWrapHeight) {
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideImageEngine.getInstance()
                    .loadImage(context, bannerBean.getImgUrl(), imageView);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideImageEngine.getInstance()
                    .loadImage(context, bannerBean.getImgUrl(), imageView);
        }
        // A listener that returns true takes over the click; false or no listener falls back to
        // the default handling.
        imageView.setOnClickListener(view -> {
            if (onBannerClickListener == null) {
                handlerBannerClick(bannerBean);
            } else {
                if (!onBannerClickListener.onBannerClick(bannerBean)) {
                    handlerBannerClick(bannerBean);
                }
            }
        });
        return imageView;
    }

    /**
     * 点击事件处理,如果自定义点击事件已处理,那么这里不会被调用
     */
    private void handlerBannerClick(BannerBean bannerBean) {
        // H5 records open a container activity that hosts the web-view fragment with the record's
        // detail URL. All others go through AppChainUtils with the link code and extra parameters.
        if (bannerBean.isH5LinkType()) {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", bannerBean.getDetailPageUrl());
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("fragment", BaseWebViewFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        } else {
            AppChainUtils.toAppChain(context, bannerBean.getLinkCode(), bannerBean.getExtParams());
        }
    }

    public void setBannerList(@Nullable List<BannerBean> bannerBeanList) {
        // Null clears all pages: pending image loads are cancelled, the views are dropped and the
        // pager is notified.
        if (bannerBeanList == null) {
            for (ImageView imageView : viewList) {
                Glide.with(context).clear(imageView);
            }
            viewList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        //相同,直接返回
        if (bannerBeanList == this.bannerBeanList) {
            return;
        }
        // Only a different list object rebuilds the pages. An identical reference returns above,
        // even if its contents were changed in place.
        this.bannerBeanList = bannerBeanList;
        //释放
        for (ImageView imageView : viewList) {
            // Cancels Glide loads on the old views before they are discarded.
            Glide.with(context).clear(imageView);
        }
        viewList.clear();
        for (BannerBean bannerBean : bannerBeanList) {
            viewList.add(buildBannerImage(bannerBean));
        }

        adapter.notifyDataSetChanged();

        // Restarts the timer, which now runs when the new list has two or more banners.
        startAutoPlay();
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public void setRoundDimens(int roundDimens) {
        this.roundDimens = roundDimens;
    }

    public interface OnBannerClickListener {
        boolean onBannerClick(BannerBean bannerBean);
    }


    public static class BannerAdapter extends PagerAdapter {

        public final List<ImageView> imageViews;

        private BannerAdapter(List<ImageView> imageViews) {
            this.imageViews = imageViews;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are the ImageViews themselves, so a view and its key object are the same
            // instance.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The ImageView at this position is added to the pager container and returned as its
            // own key.
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the attached page itself, which may no longer be in the list after it changed.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object o) {
            // Looks the page up by identity. A view still in the list reports its new index, and a
            // removed one reports POSITION_NONE so the pager destroys it after
            // notifyDataSetChanged.
            int index = -1;
            for (int i = 0; i < imageViews.size(); i++) {
                if (imageViews.get(i) == o) {
                    index = i;
                    break;
                }
            }
            return index == -1 ? POSITION_NONE : index;
        }
    }
}
