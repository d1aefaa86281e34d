/*
 * Template for the app's fragments. It inflates the subclass layout, binds its views, then calls
 * initView with the root, initToolbar and initData in that order before returning the view.
 */
package com.sybedor.shangcheng.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getContentLayout(), binds it, then runs initView, initToolbar and initData.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // passing container still applies its layout params.
        View view = inflater.inflate(getContentLayout(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initToolbar();
        initData();
        return view;
    }

    protected abstract int getContentLayout();

    protected abstract void initView(View root);

    protected abstract void initData();

    protected abstract void initToolbar();
}
