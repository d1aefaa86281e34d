/*
 * Shows a list of wallet entries in a RecyclerView, one row per entry with its change time, money
 * amount and description. onCreateViewHolder inflates a row, the holder's constructor binds its
 * fields through ButterKnife, and onBindViewHolder fills them from the list entry at that
 * position. The list is kept as passed, so the row count follows whatever the caller holds in it.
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
import com.sybedor.shangcheng.model.BalanceModel;

import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceHolder> {


    private List<BalanceModel.WalletBean> mIntegralModelList;

    private Context mContext;


    public BalanceAdapter(List<BalanceModel.WalletBean> list, Context context) {
        this.mIntegralModelList = list;
        this.mContext = context;
    }

    @Override
    public BalanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balance_or_integral_layout, parent, false);
        BalanceHolder holder = new BalanceHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BalanceHolder holder, int position) {

        //绑定数据
        holder.item_time.setText(mIntegralModelList.get(position).getChange_time());
        holder.item_money.setText(mIntegralModelList.get(position).getUser_money());
        holder.item_detail.setText(mIntegralModelList.get(position).getChange_desc());

        //绑定tag
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so an empty list shows no rows.
        return mIntegralModelList.size();
    }

    public class BalanceHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_time)
        TextView item_time;

        @BindView(R.id.item_money)
        TextView item_money;

        @BindView(R.id.item_detail)
        TextView item_detail;



        /**
         * After bind the three annotated fields point at views in this row; they stay null until
         * this line runs.
         */
        public BalanceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
