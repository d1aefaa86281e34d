// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView whose refresh and load-more call the LoadingListener.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private LoadingMoreFooter mFootView;
    private int mLimitNumberToCallLoadMore = 1;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageRes;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The footer is never attached to the list here, unlike the library, which wraps the
        // adapter to show a refresh header and this footer.
        mFootView = new LoadingMoreFooter(context);
    }

    /**
     * The styles and arrow image are only stored here, while the library uses them to draw its
     * header and footer.
     */
    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageRes = resId;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        mLimitNumberToCallLoadMore = limit;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Starts a refresh at once, as a pull down would. */
    public void refresh() {
        if (mLoadingListener != null && !mRefreshing) {
            mRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /** When scrolling stops within the limit of the last row, asks the listener for the next page. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mLoadingMore || mRefreshing
                || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        int count = getAdapter().getItemCount();
        if (count > 0 && last >= count - mLimitNumberToCallLoadMore) {
            mLoadingMore = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }
}
