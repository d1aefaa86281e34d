/*
 * Screen that only supplies its layout resource to the base activity; its toolbar, view and data
 * setup hooks are left empty.
 */
package com.sybedor.shangcheng.liveroom.activity;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;

public class LiveRoomActivity extends BaseActivity {
    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }
}
