/*
 * Adds spacing around RecyclerView items according to each child's view holder type: title and
 * banner holders get a top gap and equal left and right insets, while mini holders in the grid get
 * a top gap plus an outer inset picked by span index. Holders of any other type leave outRect
 * untouched, so they get no extra space.
 */
package com.sybedor.shangcheng.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sybedor.shangcheng.base.ExRvItemViewHolderBase;
import com.sybedor.shangcheng.utils.DensityUtil;
import com.sybedor.shangcheng.vh.DiscoverIndexLevel2BannerViewHolder;
import com.sybedor.shangcheng.vh.DiscoverIndexLevel2MiniViewHolder;
import com.sybedor.shangcheng.vh.DiscoverIndexLevel2TitleViewHolder;

/**
 * 自定义的RV装饰器
 *
 */

public class DiscoverIndexLevel2Decoration extends ExRvDecoration {

    @Override
    protected void getExRvItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every child's holder must extend ExRvItemViewHolderBase, or this cast throws
        // ClassCastException.
        ExRvItemViewHolderBase viewHolder = (ExRvItemViewHolderBase) parent.getChildViewHolder(view);
        if (viewHolder instanceof DiscoverIndexLevel2TitleViewHolder) {
            outRect.top = DensityUtil.dip2px(20);
            outRect.left = DensityUtil.dip2px(14);
            outRect.right = outRect.left;
        } else if (viewHolder instanceof DiscoverIndexLevel2MiniViewHolder) {
            // This cast needs a GridLayoutManager; span index 0 gets a left inset, span index 2 a
            // right inset, and any other index gets neither.
            GridLayoutManager.LayoutParams lp =  (GridLayoutManager.LayoutParams) viewHolder.getConvertView().getLayoutParams();
            int spanIndex = lp.getSpanIndex();
            if (spanIndex == 0) {
                outRect.left = DensityUtil.dip2px(25);
            } else if (spanIndex == 2) {
                outRect.right = DensityUtil.dip2px(25);
            }
            outRect.top = DensityUtil.dip2px(15);
        } else if (viewHolder instanceof DiscoverIndexLevel2BannerViewHolder) {
            outRect.top = DensityUtil.dip2px(19);
            outRect.left = DensityUtil.dip2px(10);
            outRect.right = outRect.left;
        }
    }
}
