package com.sybedor.shangcheng.base;

import android.view.View;

/**
 * Click callback for a child view inside a list item.
 */
public interface OnExRvItemViewClickListener {
    /**
     * RecycleView item 里控件点击事件
     * @param v 控件对象
     * @param groupPosition 所在Item位置
     * */
    void onExRvItemViewClick(View v, int groupPosition);
}
