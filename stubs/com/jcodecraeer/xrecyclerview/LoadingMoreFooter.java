// Stand-in for XRecyclerView's LoadingMoreFooter (com.jcodecraeer.xrecyclerview): the load-more footer text.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.widget.TextView;

public class LoadingMoreFooter extends TextView {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;

    private String mLoadingHint = "";
    private String mNoMoreHint = "";

    public LoadingMoreFooter(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setLoadingHint(String hint) {
        mLoadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        mNoMoreHint = hint;
    }

    /**
     * Any state but loading hides the footer; XRecyclerView's separate no-more state keeps it
     * shown.
     */
    void setState(int state) {
        setText(state == STATE_LOADING ? mLoadingHint : mNoMoreHint);
        setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
    }
}
