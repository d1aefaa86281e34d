/*
 * Shows member orders as recycler rows using the balance-or-integral layout. The layout's slots
 * take other meanings here: the time view shows the order number, the money view shows the goods
 * amount and the detail view shows the user name.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.InvitaitonMembetOrderModel;

import java.util.List;

public class InvitaionMemberOrderAdapter extends RecyclerView.Adapter<InvitaionMemberOrderAdapter.InvitaionMemberOrderHolder> {


    /**
     * Holds the order records passed to the constructor, by reference; its size is the row count.
     */
    private List<InvitaitonMembetOrderModel.InfoBean>  mMemberIncomeList;
    private Context mContext;

    public InvitaionMemberOrderAdapter(List<InvitaitonMembetOrderModel.InfoBean> list, Context context) {
        mMemberIncomeList = list;
        mContext = context;
    }

    @Override
    public InvitaionMemberOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_balance_or_integral_layout,parent,false);
        InvitaionMemberOrderHolder balanceHolder=new InvitaionMemberOrderHolder(view);
        return balanceHolder;
    }
    @Override
    public void onBindViewHolder(InvitaionMemberOrderHolder holder, int position) {
        // Every bind sets all three texts, so recycled holders never keep values from an earlier
        // order.
        holder.item_time.setText(mMemberIncomeList.get(position).getOrder_sn());
        holder.item_money.setText(mMemberIncomeList.get(position).getGoods_amount());
        holder.item_detail.setText(mMemberIncomeList.get(position).getUser_name());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mMemberIncomeList.size();
    }

    /**
     * Keeps one row's three text views, bound by ButterKnife from the inflated view in the
     * constructor.
     */
    public class InvitaionMemberOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_money)
        TextView item_money;
        @BindView(R.id.item_detail)
        TextView item_detail;
        public InvitaionMemberOrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
