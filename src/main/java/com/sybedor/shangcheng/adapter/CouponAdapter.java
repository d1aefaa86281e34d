/*
 * Lists coupons in a RecyclerView, one row per coupon showing its amount, type name and start–end
 * date range. The status string picks the row background and the action label's text and
 * clickability. The label's click opens ShopInfoDetailActivity for the coupon's supplier. Statuses
 * "-1", "0" and "2" also show a toast every time such a row binds, including when it scrolls back
 * into view.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.model.CouponModel;
import com.sybedor.shangcheng.view.MyToast;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

    private List<CouponModel.BonusListBean> couponList;

    private Context mContext;


    public CouponAdapter(List<CouponModel.BonusListBean> list, Context context) {
        this.couponList = list;
        this.mContext = context;
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_detail_layout, parent, false);
        CouponHolder holder = new CouponHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {

        //绑定数据
        holder.coupon_price.setText(couponList.get(position).getType_money());
        holder.coupon_info.setText(couponList.get(position).getType_name());
        // The two date strings are joined by a hyphen, so start "A" and end "B" show "A-B".
        holder.coupon_time.setText(couponList.get(position).getStart_date() + "-" + couponList.get(position).getEnd_date());


        // Only status "1" makes the label clickable. A status outside the four compared strings
        // changes nothing, so a recycled holder keeps the background and label from its previous
        // bind.
        if (couponList.get(position).getStatus().equals("-1")) {
            holder.ll_item_coupon.setBackgroundResource(R.drawable.coupon_item_no_user);
            holder.user_coupon.setText("已使用");
            holder.user_coupon.setClickable(false);
            MyToast.showToast("已使用");
        } else if (couponList.get(position).getStatus().equals("0")) {
            holder.ll_item_coupon.setBackgroundResource(R.drawable.coupon_item_bg);
            holder.user_coupon.setText("已使用");
            holder.user_coupon.setClickable(false);
            MyToast.showToast("已使用");
        } else if (couponList.get(position).getStatus().equals("1")) {
            holder.ll_item_coupon.setBackgroundResource(R.drawable.coupon_item_bg);
            holder.user_coupon.setText("可使用");
            holder.user_coupon.setClickable(true);
        } else if (couponList.get(position).getStatus().equals("2")) {
            holder.ll_item_coupon.setBackgroundResource(R.drawable.coupon_item_no_user);
            holder.user_coupon.setText("已使用");
            holder.user_coupon.setClickable(false);
            MyToast.showToast("已使用");
        }


        // The listener is replaced on every bind, so the final position it captures always matches
        // the coupon now in this row.
        holder.user_coupon.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The supplier id of the coupon at the captured position selects which shop detail
                // screen opens.
                ShopInfoDetailActivity.start(mContext, couponList.get(position).getSupplier_id());
            }
        });


    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    public class CouponHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_item_coupon)
        LinearLayout ll_item_coupon;

        @BindView(R.id.coupon_price)
        TextView coupon_price;

        @BindView(R.id.user_coupon)
        TextView user_coupon;

        @BindView(R.id.coupon_info)
        TextView coupon_info;

        @BindView(R.id.coupon_time)
        TextView coupon_time;

        /**
         * ButterKnife fills the five annotated fields from this row's view, and the fields stay
         * null until this call.
         */
        public CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
