/*
 * Draws the tab strip for a ViewPager. The tab count comes from the pager's adapter, each title
 * comes from the supplied list at the same index, and tapping a tab moves the pager to that
 * position. The highlighted style follows getCurrentIndicatorPosition, so the tab and page
 * selection stay linked through the shared ViewPager.
 */
package com.lanvarix.ataoxinli.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HomeTabListBean;
import com.module.base.widget.RecyclerTabLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TabHomeCustomAdapter extends RecyclerTabLayout.Adapter<TabHomeCustomAdapter.ViewHolder> {
    public List<HomeTabListBean> tabList;
    public ViewPagerBindingAdapter pagerAdapter;

    public TabHomeCustomAdapter(ViewPager viewPager, List<HomeTabListBean> datas) {
        super(viewPager);
        // A pager whose adapter is of another type fails this cast. ArticleTabFragment attaches a
        // ViewPagerBindingAdapter before it builds this adapter.
        pagerAdapter = (ViewPagerBindingAdapter) viewPager.getAdapter();
        tabList = datas;
    }


    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_tab, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder viewHolder, int position) {
        // The item count comes from the pager, not from tabList, so tabList needs at least as many
        // entries as there are pages or get(position) throws IndexOutOfBoundsException.
        viewHolder.titleView.setText(tabList.get(position).getTagName());

        // Only the tab at the indicator position gets dark text and the checked background. For
        // example, with the indicator at 2, tab 2 is dark and tabs 0, 1 and 3 are grey with the
        // plain background.
        viewHolder.titleView.setTextColor(position == getCurrentIndicatorPosition() ? 0xFF242840 : 0xFF8C8C8C);
        viewHolder.titleView.setBackgroundResource(position == getCurrentIndicatorPosition() ? R.drawable.shape_home_tab_check : R.drawable.shape_home_tab);
    }

    @Override
    public int getItemCount() {
        return pagerAdapter.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_tab_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab positions map one-to-one to pager pages, so tapping the third tab
                    // selects page index 2.
                    getViewPager().setCurrentItem(getAdapterPosition());
                }
            });
        }
    }
}
