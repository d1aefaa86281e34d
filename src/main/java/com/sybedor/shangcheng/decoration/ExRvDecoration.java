/*
 * Item decoration whose getItemOffsets passes every argument to the abstract getExRvItemOffsets,
 * so subclasses set row spacing by filling outRect there.
 */
package com.sybedor.shangcheng.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ExRvDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getExRvItemOffsets(outRect, view, parent, state);
    }

    protected abstract void getExRvItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
