/*
 * Lists withdrawal records, one row per ListBean, showing the time, the amount and a status label.
 * onBindViewHolder copies the time and amount strings straight into the row and maps the status
 * code through showStatus. The list passed to the constructor is held by reference, so changes
 * made to it elsewhere appear once the adapter is notified.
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
import com.sybedor.shangcheng.model.WithdrawRecordListModel;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.WithdrawRecordHolder> {
    private List<WithdrawRecordListModel.ListBean> mIntegralModelList;
    private Context mContext;

    public WithdrawRecordAdapter(List<WithdrawRecordListModel.ListBean> mIncomeModelList, Context mContext) {
        this.mIntegralModelList = mIncomeModelList;
        this.mContext = mContext;
    }

    @Override
    public WithdrawRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_balance_or_integral_layout, parent, false);
        WithdrawRecordHolder holder = new WithdrawRecordHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(WithdrawRecordHolder holder, int position) {
        holder.item_time.setText(mIntegralModelList.get(position).getAdd_time());
        holder.item_money.setText(mIntegralModelList.get(position).getDeposit_money());
        showStatus(mIntegralModelList.get(position).getStatus(),holder.item_detail);
        // Keeps the status label on a single line.
        holder.item_detail.setSingleLine();
        holder.itemView.setTag(position);
    }

    /**
     * Maps status codes to labels: "0" unprocessed, "1" processed, "2" not approved. Any other
     * value leaves the TextView text unchanged. A null status throws NullPointerException from the
     * string switch.
     */
    private void showStatus(String status, TextView textView) {
        switch (status){
            case "0":
                textView.setText("未处理");
                break;
            case "1":
                textView.setText("已处理");
                break;
            case "2":
                textView.setText("未通过");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, which must be non-null.
        return mIntegralModelList.size();
    }

    public class WithdrawRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_money)
        TextView item_money;
        @BindView(R.id.item_detail)
        TextView item_detail;

        public WithdrawRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
