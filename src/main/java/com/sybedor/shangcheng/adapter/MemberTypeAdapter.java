/*
 * Supplies an AdapterView with one text row per string in memberList. getView inflates the row
 * layout only when no recycled view is passed in. It then caches the found TextView in a
 * MemberTypeHolder stored as the view's tag. On reuse it reads that holder back, so findViewById
 * runs once per created row rather than once per bind.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybedor.shangcheng.R;

import java.util.List;

public class MemberTypeAdapter extends BaseAdapter{

    private Context mContext;

    private List<String> memberList;

    public MemberTypeAdapter(List<String> memberList,Context mContext) {
        this.memberList = memberList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return memberList.size();
    }

    @Override
    public Object getItem(int position) {
        return memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberTypeHolder holder = null;
        if (convertView == null) {
            holder = new MemberTypeHolder();
            // With a null root, the layout_ attributes on the row's root element are not applied.
            convertView = View.inflate(mContext, R.layout.item_member_income_layout,null);
            holder.countryNumItem = (TextView) convertView.findViewById(R.id.member_type);
            convertView.setTag(holder);
        }else{
            holder = (MemberTypeHolder) convertView.getTag();
        }

        // This runs for both new and recycled rows, so a reused view never keeps the previous
        // string.
        holder.countryNumItem.setText(memberList.get(position));
        return convertView;
    }

    public class MemberTypeHolder{
        public TextView countryNumItem;
    }

}
