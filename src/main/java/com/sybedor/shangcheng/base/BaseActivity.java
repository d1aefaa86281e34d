/*
 * Template for the app's activities. onCreate sets the subclass's layout, binds annotated views to
 * it, then calls the three init hooks, so each hook can already use bound fields.
 */
package com.sybedor.shangcheng.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

/**
 * Sets the layout, binds it, then runs initToolbar, initView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the views in the content set here;
        // binding first would find none.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The toolbar is set up before initView, the reverse of BaseFragment's order.
        initToolbar();
        initView();
        initData();
    }

    /**
     * Colours the status bar; the caller uses it on API 19-20, where the bar is made translucent.
     */
    protected void setTranslucentStatus(int color) {
        StatusBarUtil.setColor(this, color, 0);
    }

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initToolbar();
}
