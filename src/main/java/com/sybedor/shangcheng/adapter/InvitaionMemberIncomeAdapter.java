/*
 * Shows member income records as recycler rows, putting each record's change time, money amount
 * and change description into three text views. It reuses the balance-or-integral row layout, so
 * these rows look the same as the points list rows.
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
import com.sybedor.shangcheng.model.InvitaitonMemberIncomeModel;

import java.util.List;

public class InvitaionMemberIncomeAdapter extends RecyclerView.Adapter<InvitaionMemberIncomeAdapter.InvitaionMemberIncomeHolder> {


    /**
     * Kept by reference from the constructor; getItemCount reports its size, so rows follow this
     * list once the adapter is notified.
     */
    private List<InvitaitonMemberIncomeModel.InfoBean>  mMemberIncomeList;
    private Context mContext;

    public InvitaionMemberIncomeAdapter(List<InvitaitonMemberIncomeModel.InfoBean> list, Context context) {
        mMemberIncomeList = list;
        mContext = context;
    }

    @Override
    public InvitaionMemberIncomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_balance_or_integral_layout,parent,false);
        InvitaionMemberIncomeHolder balanceHolder=new InvitaionMemberIncomeHolder(view);
        return balanceHolder;
    }
    @Override
    public void onBindViewHolder(InvitaionMemberIncomeHolder holder, int position) {
        // Each bind overwrites all three fields, so a recycled holder carries nothing from the
        // record it showed before.
        holder.item_time.setText(mMemberIncomeList.get(position).getChange_time());
        holder.item_money.setText(mMemberIncomeList.get(position).getUser_money());
        holder.item_detail.setText(mMemberIncomeList.get(position).getChange_desc());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mMemberIncomeList.size();
    }

    /**
     * Keeps one row's text views, filled by ButterKnife from the inflated layout when the holder
     * is created.
     */
    public class InvitaionMemberIncomeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_money)
        TextView item_money;
        @BindView(R.id.item_detail)
        TextView item_detail;
        public InvitaionMemberIncomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
