/*
 * Reads a group id from the "group_id" extra and asks the server for that group's time slots. The
 * result fills two lists: the horizontal slot list, and a matching list of
 * SpikeTimeDetailFragments. Each fragment is given the group id and its slot's time string. Index
 * i of timeList and index i of fragmentList always refer to the same slot, because one loop
 * rebuilds both, so tapping slot i puts fragment i into fl_spike_time. After loading, the slot
 * whose hour covers the current time is shown, or slot 0 if none does. A failed request is only
 * logged, which leaves both lists empty and nothing shown below the slots.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.spike.SpikeFieldTimeAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.fragment.SpikeTimeDetailFragment;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SpikeFieldDetailModel;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 秒杀场次: the time slots of one group across the top; the tapped slot's goods below, one
 * SpikeTimeDetailFragment per slot. The slot running now is shown first.
 */
public class SpikeFieldDetailActivity extends BaseTitleActivity {
    private static final String TAG = SpikeFieldDetailActivity.class.getSimpleName();

    @BindView(R.id.rv_spike_time)
    RecyclerView rv_spike_time;

    private String group_id;
    private List<SpikeFieldDetailModel.TimesBean> timeList = new ArrayList<>();
    private List<SpikeTimeDetailFragment> fragmentList = new ArrayList<>();
    private SpikeFieldTimeAdapter timeAdapter;

    /**
     * fieldId is passed to the activity as the "group_id" extra.
     */
    public static void start(Context context, String fieldId) {
        Intent intent = new Intent(context, SpikeFieldDetailActivity.class);
        intent.putExtra("group_id", fieldId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spike_field_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("秒杀场次");
        setmBackOnClickListener();
        group_id = getIntent().getStringExtra("group_id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_spike_time.setLayoutManager(manager);
        // The adapter holds timeList itself, so the list is refilled in place and the adapter is
        // notified, rather than the list being replaced.
        timeAdapter = new SpikeFieldTimeAdapter(this, timeList);
        rv_spike_time.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new SpikeFieldTimeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showTime(position);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        AppHttpService.requestSpikeDetailData(group_id, new HttpRequestCallback<SpikeFieldDetailModel>() {
            @Override
            public void onSuccess(SpikeFieldDetailModel model) {
                timeList.clear();
                timeList.addAll(model.getTimes());
                timeAdapter.notifyDataSetChanged();
                fragmentList.clear();
                for (SpikeFieldDetailModel.TimesBean times : timeList) {
                    SpikeTimeDetailFragment f = new SpikeTimeDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", group_id);
                    bundle.putString("time", times.getTime());
                    f.setArguments(bundle);
                    fragmentList.add(f);
                }
                // This guard keeps showTime from indexing an empty list when the group has no
                // slots.
                if (!fragmentList.isEmpty()) {
                    showTime(currentTimeIndex());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.i(TAG, "requestSpikeDetailData:" + msg);
            }
        });
    }

    /**
     * The slot whose hour contains now, else the first slot.
     */
    private int currentTimeIndex() {
        Date now = new Date();
        for (int i = 0; i < timeList.size(); i++) {
            // Calendar.getInstance starts from now in the default time zone, so each slot falls on
            // today and only the time-of-day fields change.
            Calendar start = Calendar.getInstance();
            // Each slot's time must be a whole hour written in digits, such as "10"; anything else
            // makes parseInt throw NumberFormatException. Example: at 10:25, slot "10" gives a
            // begin of 10:00:00.000 and an end of 10:59:59.999.
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeList.get(i).getTime()));
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            Date begin = start.getTime();
            // Adding one hour and then subtracting one millisecond makes the end the last instant
            // of the hour, so adjacent slots "10" and "11" do not both include 11:00.
            start.add(Calendar.HOUR_OF_DAY, 1);
            start.add(Calendar.MILLISECOND, -1);
            // The first slot that isEffectiveDate accepts wins, so if slots overlap, the earlier
            // one in the list is chosen.
            if (SpikeFieldTimeAdapter.isEffectiveDate(now, begin, start.getTime())) {
                return i;
            }
        }
        return 0;
    }

    private void showTime(int position) {
        // position must be a valid index into fragmentList; replace removes whatever fragment the
        // container held before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_spike_time, fragmentList.get(position))
                .commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        // The 0 means the screen being returned to gets no enter animation, while this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
