// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): show(View) offers a date in a dialog within the range; OK hands it to the listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Only year, month and day are offered here; the time of day comes from setDate. */
        public Builder setType(boolean[] type) { return this; }
        // Looks of the wheels: the dialog here draws a plain date picker, so these change nothing.
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public Builder setDividerColor(int color) { return this; }
        public Builder setContentSize(int size) { return this; }
        public Builder setTitleColor(int color) { return this; }
        public Builder setSubmitColor(int color) { return this; }
        public Builder setCancelColor(int color) { return this; }
        public Builder setDecorView(ViewGroup decorView) { return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder mBuilder;
    private final Calendar mDate;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mDate = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
    }

    /**
     * Shows a platform DatePicker in an AlertDialog, where the library draws its own wheels at the
     * bottom of the window.
     */
    public void show(final View v) {
        final DatePicker picker = new DatePicker(mBuilder.context);
        if (mBuilder.start != null) picker.setMinDate(mBuilder.start.getTimeInMillis());
        if (mBuilder.end != null) picker.setMaxDate(mBuilder.end.getTimeInMillis());
        picker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(mBuilder.context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only year, month and day are replaced. The time of day is that of
                        // setDate, or of the moment build ran if setDate was never called.
                        mDate.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        mBuilder.listener.onTimeSelect(mDate.getTime(), v);
                    }
                })
                .show();
    }
}
