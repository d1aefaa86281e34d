/*
 * Shows the paged list of lower-level members for one of three levels chosen in a spinner, and
 * reloads it from the server when the spinner changes, on pull-to-refresh and on scroll-to-end.
 * Every load goes through requestMemberIncomeList. Its callback either replaces the shared
 * memberList (a refresh, page 1) or appends to it (load more), then notifies the adapter and
 * switches between the list and the empty view. The fields mMemberType, current_page and pageCount
 * are shared by the spinner listener, the loading listener and that callback, so each page request
 * carries the level currently selected.
 */
package com.sybedor.shangcheng.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.MemberIncomeAdapter;
import com.sybedor.shangcheng.adapter.MemberTypeAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.MemberModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的下级会员详情界面
 */
public class SubordinateMemberActivity extends BaseTitleActivity {

    private static final String TAG = SubordinateMemberActivity.class.getSimpleName();

    @BindView(R.id.choose_member_type)
    Spinner choose_member_type;
    /**
     * Spinner labels. Their order decides the position passed to onItemSelected, and each label
     * must match a case in the switch there.
     */
    private List<String> typeList;
    private MemberTypeAdapter typeAdapter;

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    //定义刷新
    private static final String TYPE_REFRESH="refresh";
    //定义加载更多
    private static final String TYPE_LOAD_MORE="load_more";

    /**
     * Backing list shared with memberIncomeAdapter. It is changed in place so the adapter keeps
     * seeing the same instance.
     */
    private List<MemberModel.MemberBean.ListBean> memberList ;
    private MemberIncomeAdapter memberIncomeAdapter ;

    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;

    private String[] memberType = new String[]{"一级会员","二级会员","三级会员"};

    /**
     * Level key sent with each request. It starts as "first" to match the spinner's position 0 and
     * is changed only by the spinner listener.
     */
    private String mMemberType = "first";

    /**
     * 列表总页数
     */
    private int pageCount = 1;
    //当前页码
    private int current_page = 1;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 60);
        setmBackOnClickListener();
        setToolbarMainColorBackground(getResources().getColor(R.color.main_color));
        setTitleName("我的下级会员");

        typeList = new ArrayList<>();
        typeList.add("一级会员");
        typeList.add("二级会员");
        typeList.add("三级会员");
        typeAdapter = new MemberTypeAdapter(typeList,this);
        choose_member_type.setAdapter(typeAdapter);
        choose_member_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                LogUtil.i(TAG,"CountryNumber:"+typeList.get(position));
                // The label is mapped to the key by its text. A label with no case leaves
                // mMemberType unchanged, so the previous level is reloaded.
                switch (typeList.get(position)){
                    case "一级会员":
                        mMemberType = "first";
                        break;
                    case "二级会员":
                        mMemberType = "second";
                        break;
                    case "三级会员":
                        mMemberType = "three";
                        break;
                    default:
                        break;

                }
                // A new level always restarts from page 1 and replaces the list rather than
                // appending to it.
                requestMemberIncomeList(mMemberType,1,TYPE_REFRESH);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Opens this screen from any Context with an explicit Intent and no extras, since the level
     * and page are chosen inside the screen.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,SubordinateMemberActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        requestMemberIncomeList(mMemberType,1,TYPE_REFRESH);
        // Creates memberList and the adapter that the request callbacks write into. It ends with
        // refresh(), which loads page 1 again through onRefresh.
        initRecyclerView();

    }

    private void initRecyclerView(){

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(linearLayoutManager);
        //设置刷新和加载更多时的动画样式
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(7);

        //设置向下指示箭头
        xrv_list.setArrowImageView(R.drawable.iconfont_down);

        //通过默认的FootView设置底部加载更多提示语
        xrv_list.getDefaultFootView().setLoadingHint(getString(R.string.load_more_ing));
        xrv_list.getDefaultFootView().setNoMoreHint(getString(R.string.load_more_done));
        // Makes onLoadMore start a couple of items before the end of the list is reached.
        xrv_list.setLimitNumberToCallLoadMore(2);

        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestMemberIncomeList(mMemberType,1,TYPE_REFRESH);
            }
            @Override
            public void onLoadMore() {
                LogUtil.i(TAG,"pageCount="+pageCount);
                // With pageCount 3, current_page 1 becomes 2 and page 2 is requested. current_page
                // 3 becomes 4, which is past the last page, so the footer is only stopped and no
                // request is sent.
                if (current_page <= pageCount){
                    current_page ++ ;
                    if (current_page > pageCount){

                        xrv_list.loadMoreComplete();
                    }else {
                        requestMemberIncomeList(mMemberType,current_page,TYPE_LOAD_MORE);
                    }
                }else {
                    // Reached once current_page has passed pageCount, so later scrolls at the end
                    // only stop the footer.
                    xrv_list.loadMoreComplete();
                }
            }
        });

        memberList = new ArrayList<>();
        memberIncomeAdapter = new MemberIncomeAdapter(memberList,this);
        xrv_list.setAdapter(memberIncomeAdapter);

        //手动刷新加载一次数据
        xrv_list.refresh();
    }

    private void requestMemberIncomeList(final String memberType, final int page,final String typeRefresh){

        AppHttpService.requestmemberIncomeList(memberType, page, new HttpRequestCallback<MemberModel>() {
            @Override
            public void onSuccess(MemberModel memberModel) {

                // pageCount is taken from every response, so switching to a level with fewer pages
                // lowers the limit that onLoadMore checks.
                pageCount = memberModel.getMember().getAll_page();
                if (typeRefresh.equals(TYPE_REFRESH)){
                    // A refresh always shows page 1, so the counter is reset here, when the data
                    // arrives.
                    current_page = 1;
                    memberList.clear();
                    memberList.addAll(memberModel.getMember().getList());
                    memberIncomeAdapter.notifyDataSetChanged();
                    xrv_list.refreshComplete();

                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)){
                    // Load more keeps the earlier pages and adds this page's items after them.
                    memberList.addAll(memberModel.getMember().getList());
                    memberIncomeAdapter.notifyDataSetChanged();
                    xrv_list.loadMoreComplete();
                }
                // Checked after either branch: an empty result after a refresh shows
                // load_empty_view, and any item shows the list again.
                if (memberList.size() > 0){
                    load_empty_view.setVisibility(View.GONE);
                    xrv_list.setVisibility(View.VISIBLE);
                }else {
                    load_empty_view.setVisibility(View.VISIBLE);
                    xrv_list.setVisibility(View.GONE);
                }
            }

            // Network failure leaves the list as it was, ends the refresh or load-more animation
            // and steps current_page back so the same page is asked for again.
            @Override
            public void onFailure(String errMsg) {
                LogUtil.i(TAG,"requestMemberIncomeList failed:"+errMsg);
                if (typeRefresh.equals(TYPE_REFRESH)){
                    xrv_list.refreshComplete();
                }
                if (typeRefresh.equals(TYPE_LOAD_MORE)){
                    current_page = page - 1;
                    xrv_list.loadMoreComplete();
                }
            }
        });
    }


    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // Passing 0 gives the screen underneath no enter animation while this one slides out to
        // the right.
        this.overridePendingTransition(0,R.anim.slide_right_exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press also goes through closeActivity, so it leaves with the same slide-out
        // animation.
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subordinate_member;
    }
}
