// Stand-in for zhy flowlayout (com.zhy.view.flowlayout): one view per TagAdapter item; a tap updates the selection, then reports it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private int mMaxSelectCount = -1;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Makes the tag views at once, so the adapter's list may change afterwards. */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // The adapter's view is added bare, while zhy flowlayout wraps each tag in a TagView,
            // so onTagClick here gets the adapter's own view rather than its wrapper.
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelected);
    }

    private void toggle(int position) {
        if (mSelected.remove(position)) {
            getChildAt(position).setSelected(false);
        } else if (mMaxSelectCount == 1) {
            for (int old : mSelected) {
                getChildAt(old).setSelected(false);
            }
            mSelected.clear();
            select(position);
        } else if (mMaxSelectCount < 0 || mSelected.size() < mMaxSelectCount) {
            select(position);
        }
    }

    private void select(int position) {
        mSelected.add(position);
        getChildAt(position).setSelected(true);
    }
}
