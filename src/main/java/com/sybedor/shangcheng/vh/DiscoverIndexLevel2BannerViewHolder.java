/*
 * Adds nothing to ExRvItemViewHolderBase: the constructor only hands over the item view, with no
 * fields or binding.
 */
package com.sybedor.shangcheng.vh;

import android.view.View;

import com.sybedor.shangcheng.base.ExRvItemViewHolderBase;

public class DiscoverIndexLevel2BannerViewHolder extends ExRvItemViewHolderBase {

    public DiscoverIndexLevel2BannerViewHolder(View itemView) {
        super(itemView);
    }
}
