/*
 * Shows the merchant goods list screen with an empty title and a working back button; this class
 * loads no data itself.
 */
package com.sybedor.shangcheng.activity.shop;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;

/**
 * 商家商品列表
 */
public class ShopGoodsListActivity extends BaseTitleActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitleName("");
        setmBackOnClickListener();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods_list;
    }
}
