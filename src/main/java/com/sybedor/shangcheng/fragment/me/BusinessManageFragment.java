/*
 * Shows a merchant's dashboard. Once the host activity is created, it requests the merchant
 * summary once, fills the bound views from the result, and keeps the supplier id that the result
 * carries. The four order entries are wired to onClick, which maps each entry to an order type
 * code and opens the store order list for that supplier. Taps do nothing until the request has
 * succeeded and stored a non-empty supplier id.
 */
package com.sybedor.shangcheng.fragment.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.shop.StoreOrdersActivity;
import com.sybedor.shangcheng.base.BaseFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.MerchantManageModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

public class BusinessManageFragment extends BaseFragment {
    @BindView(R.id.business_icon)
    CircleImageView business_icon;
    @BindView(R.id.business_name)
    TextView business_name;
    @BindView(R.id.business_live_room)
    TextView business_live_room;
    @BindView(R.id.order_num_today)
    TextView order_num_today;
    @BindView(R.id.order_success_num_today)
    TextView order_success_num_today;
    @BindView(R.id.ll_all_order)
    RelativeLayout ll_all_order;
    @BindView(R.id.ll_business_need_ship)
    LinearLayout ll_business_need_ship;
    @BindView(R.id.ll_business_need_pay)
    LinearLayout ll_business_need_pay;
    @BindView(R.id.ll_business_orders)
    LinearLayout ll_business_orders;
    @BindView(R.id.num_business_need_ship)
    TextView num_business_need_ship;
    @BindView(R.id.num_business_need_pay)
    TextView num_business_need_pay;
    @BindView(R.id.num_business_orders)
    TextView num_business_orders;
    @BindView(R.id.business_guanzhu_people)
    TextView business_guanzhu_people;
    /**
     * Set only by showMerchantInfo, so it stays null until the merchant request succeeds.
     * clickAllOrders checks it before navigating.
     */
    private String supplier_id;

    /**
     * Runs from the network callback, when the fragment may already be detached or its views
     * unbound. In that case the guard drops the result instead of writing to null views.
     */
    private void showMerchantInfo(MerchantManageModel manageModel) {
        if (getActivity() == null || business_icon == null) {
            return;
        }
        Picasso.with(getActivity()).load(manageModel.getSupplier_logo()).into(business_icon);
        supplier_id = manageModel.getSupplier_id();
        business_name.setText(manageModel.getSupplier_name());
        // The score gets a fixed label with two spaces, so a score of 4.8 reads '评分  4.8'. The
        // follower count below uses one space.
        business_live_room.setText("评分  " + manageModel.getSupplier_score());
        order_success_num_today.setText(manageModel.getToday_formatted_money());
        order_num_today.setText(manageModel.getToday_order());
        num_business_need_ship.setText(manageModel.getNum_unshipping());
        num_business_need_pay.setText(manageModel.getNum_unpayed());
        num_business_orders.setText(manageModel.getOrder_refund_num());
        business_guanzhu_people.setText("关注 " + manageModel.getSupplier_guanzhu());
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_business_manage;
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is made once per creation of the host activity. Failure is ignored, so the
        // views keep whatever the layout gave them.
        AppHttpService.requestMerchantManage(new HttpRequestCallback<MerchantManageModel>() {
            @Override
            public void onSuccess(MerchantManageModel data) {
                showMerchantInfo(data);
            }

            @Override
            public void onFailure(String failInfo) {

            }
        });
    }

    /**
     * Each id maps to the type code handed to StoreOrdersActivity: all orders 0, awaiting payment
     * 1, awaiting shipment 2, returns 4. No entry on this screen sends code 3.
     */
    @OnClick({R.id.ll_all_order, R.id.ll_business_need_pay, R.id.ll_business_need_ship, R.id.ll_business_orders})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_order:
                // 全部订单
                clickAllOrders(0);
                break;
            case R.id.ll_business_need_pay:
                // 待支付
                clickAllOrders(1);
                break;
            case R.id.ll_business_need_ship:
                // 待发货
                clickAllOrders(2);
                break;
            case R.id.ll_business_orders:
                // 退换货
                clickAllOrders(4);
                break;
        }
    }

    /**
     * Needs a non-empty supplier id, so a tap before the merchant data has loaded is silently
     * ignored. The slide-in animation is set right after start so that it applies to the new
     * activity's entry.
     */
    private void clickAllOrders(int type) {
        if (!TextUtil.isEmpty(supplier_id)) {
            StoreOrdersActivity.start(getActivity(), supplier_id, type);
            getActivity().overridePendingTransition(R.anim.slide_right_entry, 0);
        }
    }
}
