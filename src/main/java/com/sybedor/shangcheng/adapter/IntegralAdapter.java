/*
 * Lists points records, one recycler row each, putting the change time, point amount and
 * description into three text views. Every row uses the shared balance-or-integral layout, and one
 * holder type serves all positions.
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
import com.sybedor.shangcheng.model.IntegralModel;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.BalanceHolder> {


    /**
     * The caller's list, kept by reference; its size is the row count.
     */
    private List<IntegralModel.IntegralBean> mIntegralModelList;
    private Context mContext;

    public IntegralAdapter(List<IntegralModel.IntegralBean> list, Context context) {
        mIntegralModelList = list;
        mContext = context;
    }

    @Override
    public BalanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_balance_or_integral_layout,parent,false);
        BalanceHolder balanceHolder=new BalanceHolder(view);
        return balanceHolder;
    }
    @Override
    public void onBindViewHolder(BalanceHolder holder, int position) {
        // Each bind rewrites all three texts, so a recycled holder shows nothing from its previous
        // item.
        holder.item_time.setText(mIntegralModelList.get(position).getChange_time());
        holder.item_money.setText(mIntegralModelList.get(position).getPay_points());
        holder.item_detail.setText(mIntegralModelList.get(position).getChange_desc());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mIntegralModelList.size();
    }

    /**
     * Caches the three text views of one row; ButterKnife binds them from the inflated view in the
     * constructor.
     */
    public class BalanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_money)
        TextView item_money;
        @BindView(R.id.item_detail)
        TextView item_detail;
        public BalanceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
