/*
 * Lists the time slots of a spike session, each showing an hour text and a state text. Every row
 * shares one click handler, this adapter, which turns the position tag set at bind time into the
 * index handed to the registered listener. The static isEffectiveDate tests whether a moment lies
 * inside a start–end range and uses no adapter state.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.SpikeFieldDetailModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间adapter
 */

public class SpikeFieldTimeAdapter extends RecyclerView.Adapter<SpikeFieldTimeAdapter.SpikeFieldTimeHolder> implements View.OnClickListener {

    private List<SpikeFieldDetailModel.TimesBean> mFieldTimeList;
    private Context mContext;

    private SpikeFieldTimeAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public SpikeFieldTimeAdapter(Context mContext, List<SpikeFieldDetailModel.TimesBean> mFieldTimeList) {
        this.mContext = mContext;

        this.mFieldTimeList = mFieldTimeList;
    }

    @Override
    public SpikeFieldTimeAdapter.SpikeFieldTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spike_field_time_layout, parent, false);
        SpikeFieldTimeHolder timeHolder = new SpikeFieldTimeHolder(view);
        view.setOnClickListener(this);

        return timeHolder;
    }

    @Override
    public void onBindViewHolder(SpikeFieldTimeAdapter.SpikeFieldTimeHolder holder, int position) {

        // Both texts come straight from the slot bean with no formatting.
        holder.item_field_time.setText(mFieldTimeList.get(position).getHours());
        holder.item_field_state.setText(mFieldTimeList.get(position).getType());
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mFieldTimeList.size();

    }


    @Override
    public void onClick(View v) {

        //此处进行监听事件的判断，然后再调用点击的方法

        if (mOnItemClickListener != null) {
            // The cast unboxes the Integer position stored by onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(SpikeFieldTimeAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int data);


    }

    /**
     * 给定的时间是否在开始时间与结束时间之间（含两端）
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality is checked first because Calendar.after and before are strict; without this
        // check, a time exactly at either end would give false. A null argument throws
        // NullPointerException at the first getTime call.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // Example: for start 10:00 and end 12:00, 11:00 passes both tests and gives true, 12:00
        // already returned true above, and 12:00:01 fails before(end). If start is later than end,
        // only the equality case can return true.
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    public class SpikeFieldTimeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_field_time)
        TextView item_field_time;

        @BindView(R.id.item_field_state)
        TextView item_field_state;

        public SpikeFieldTimeHolder(View itemView) {
            super(itemView);
            // The matching ViewBinding class fills both fields and throws if either id is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);

        }


    }
}
