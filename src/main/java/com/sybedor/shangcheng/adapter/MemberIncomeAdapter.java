/*
 * Shows a list of member income entries in a RecyclerView, one row per element of memberList.
 * onCreateViewHolder inflates the row layout, and ButterKnife binds its views into a
 * MemberIncomeHolder. onBindViewHolder then fills the avatar, name, order number and income text
 * from the element at the row's position.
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
import com.sybedor.shangcheng.model.MemberModel;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MemberIncomeAdapter extends RecyclerView.Adapter<MemberIncomeAdapter.MemberIncomeHolder> {

    /**
     * This is the caller's own list, read on every bind and count. Its size is the number of rows.
     */
    private List<MemberModel.MemberBean.ListBean> memberList;
    private Context mContext;

    public MemberIncomeAdapter(List<MemberModel.MemberBean.ListBean> memberList, Context mContext) {
        this.memberList = memberList;
        this.mContext = mContext;
    }

    public class MemberIncomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.member_icon)
        CircleImageView member_icon;
        @BindView(R.id.member_name)
        TextView member_name;
        @BindView(R.id.member_order_num)
        TextView member_order_num;
        @BindView(R.id.member_money)
        TextView member_money;

        public MemberIncomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MemberIncomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_income_detail_layout, parent, false);
        return new MemberIncomeHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberIncomeHolder holder, final int position) {
        // Picasso loads the avatar from the entry's headimg value into the circular image view
        // without blocking the bind.
        Picasso.with(mContext).load(memberList.get(position).getHeadimg()).into(holder.member_icon);
        // The income is prefixed with a fixed Chinese label for income. For example, a money value
        // of 12.50 shows as that label followed by 12.50.
        holder.member_money.setText("收益: " + memberList.get(position).getMoney());
        holder.member_name.setText(memberList.get(position).getUser_name());
        holder.member_order_num.setText(memberList.get(position).getOrder_num());

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }
}
