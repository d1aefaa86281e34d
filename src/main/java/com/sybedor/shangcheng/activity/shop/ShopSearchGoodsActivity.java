/*
 * Search screen for a shop's goods that only sets its content layout in onCreate; the list, search
 * bar and empty-state view are declared as ButterKnife fields that the matching binding class
 * fills.
 */
package com.sybedor.shangcheng.activity.shop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.search.SearchView;

public class ShopSearchGoodsActivity extends AppCompatActivity {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    @BindView(R.id.search_view)
    SearchView search_view;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search_goods);
    }
}
