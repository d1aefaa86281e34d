/*
 * Shows a two-level category browser: a vertical list of top-level categories and a three-column
 * grid of the subcategories of the chosen one. Loading the top level fills cateFirstModelList and
 * then loads the subcategories of its first entry. Tapping a top-level item loads that entry's
 * subcategories, and tapping a subcategory opens GoodsListActivity with its id. Both lists are
 * created once in onActivityCreated and refilled in place, so each adapter keeps working on the
 * same instance.
 */
package com.sybedor.shangcheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsListActivity;
import com.sybedor.shangcheng.adapter.MenuCateDetailAdapter;
import com.sybedor.shangcheng.adapter.MenuCateFirstAdapter;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.MenuCateFirstModel;
import com.sybedor.shangcheng.model.MenuCateSecondModel;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CategoryFragment";
    @BindView(R.id.ervLevel1)
    RecyclerView ervLevel1;
    @BindView(R.id.rv_level2)
    RecyclerView rv_level2;
    private List<MenuCateFirstModel> cateFirstModelList;
    private List<MenuCateSecondModel.CategoryBean> mCategoryBeanList;
    private MenuCateFirstAdapter firstAdapter;
    private MenuCateDetailAdapter detailAdapter;

    /**
     * 不保存状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lists must exist before the adapters are built with them and before any response
        // tries to refill them.
        cateFirstModelList = new ArrayList<>();
        mCategoryBeanList = new ArrayList<>();
        requestFirstCateData();

        firstAdapter = new MenuCateFirstAdapter(getActivity(), cateFirstModelList);
        ervLevel1.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new MenuCateFirstAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Replaces the grid contents with this category's subcategories; the top level is
                // not reloaded.
                requestCateSecondData(cateFirstModelList.get(position).getCat_id());
            }
        });

        detailAdapter = new MenuCateDetailAdapter(getActivity(), mCategoryBeanList);
        rv_level2.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new MenuCateDetailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mCategoryBeanList, which holds the last loaded set of
                // subcategories.
                GoodsListActivity.start(getActivity(), mCategoryBeanList.get(position).getCat_id());
            }
        });
    }


    /**
     * 获取一级分类数据
     */
    private void requestFirstCateData() {
        AppHttpService.getCateFirstList(new HttpRequestCallback<List<MenuCateFirstModel>>() {
            @Override
            public void onSuccess(List<MenuCateFirstModel> menuCateFirstModelList) {
                initMenuFirstData(menuCateFirstModelList);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failures are only logged, and both lists keep what they showed before.
                LogUtil.i(TAG, errorMsg);
            }
        });
    }

    /**
     * 解析一级分类数据
     */
    private void initMenuFirstData(List<MenuCateFirstModel> menuCateFirstModelList) {
        cateFirstModelList.clear();
        cateFirstModelList.addAll(menuCateFirstModelList);

        // The layout manager is attached when data arrives rather than during setup.
        ervLevel1.setLayoutManager(new LinearLayoutManager(getActivity()));
        firstAdapter.notifyDataSetChanged();
        // The empty check keeps get(0) from running on an empty response; in that case the grid
        // keeps its earlier contents.
        if (!cateFirstModelList.isEmpty()) {
            requestCateSecondData(cateFirstModelList.get(0).getCat_id());
        }
    }

    /**
     * 根据分类Id获取二级分类列表数据
     *
     * @param cat_id
     */
    private void requestCateSecondData(String cat_id) {
        AppHttpService.getCateSecondList(cat_id, new HttpRequestCallback<MenuCateSecondModel>() {
            @Override
            public void onSuccess(MenuCateSecondModel menuCateSecondModel) {
                initMenuSecondData(menuCateSecondModel);
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtil.i(TAG, errorMsg);
            }
        });
    }

    /**
     * 解析二级分类
     */
    private void initMenuSecondData(MenuCateSecondModel menuModelList) {
        mCategoryBeanList.clear();
        // The getCategory() result is copied into the shared list with addAll, so the adapter
        // shows the new items after notifyDataSetChanged.
        mCategoryBeanList.addAll(menuModelList.getCategory());

        // A new three-column GridLayoutManager is attached on every load.
        rv_level2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        detailAdapter.notifyDataSetChanged();
    }


    private void initSwipeRefreshLayout() {
        ervLevel1.setNestedScrollingEnabled(false);
        rv_level2.setNestedScrollingEnabled(false);
    }

    @Override
    public void onRefresh() {
        // Reloads the top level, which in turn reloads the subcategories of its first entry.
        requestFirstCateData();
    }

    @Override
    protected int getContentLayout() {
        // This layout must contain ervLevel1 and rv_level2, because the binding looks up both by
        // id.
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {

    }
}
