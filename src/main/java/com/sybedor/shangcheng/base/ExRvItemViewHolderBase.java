/*
 * A plain RecyclerView holder that hands out its row view through getConvertView.
 */
package com.sybedor.shangcheng.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ExRvItemViewHolderBase extends RecyclerView.ViewHolder {

    public ExRvItemViewHolderBase(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }
}
