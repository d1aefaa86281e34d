/*
 * Titled screen that shows the shop message layout and keeps the base class's view setup by
 * delegating initView to it.
 */
package com.sybedor.shangcheng.liveroom.activity;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;

public class ShopMessageActivity extends BaseTitleActivity {
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_message;
    }
}
