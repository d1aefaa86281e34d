// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): show() offers up to three linked option columns in a dialog; OK hands the chosen indices to the listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int option1, option2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        // Looks of the wheels: the dialog here draws plain number pickers, so these change nothing.
        public Builder setContentTextSize(int size) { return this; }
        public Builder setDividerColor(int color) { return this; }
        public Builder setBgColor(int color) { return this; }
        public Builder setTitleBgColor(int color) { return this; }
        public Builder setTitleColor(int color) { return this; }
        public Builder setSubmitColor(int color) { return this; }
        public Builder setCancelColor(int color) { return this; }
        public Builder setTextColorCenter(int color) { return this; }
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public Builder setLabels(String label1, String label2, String label3) { return this; }
        public Builder setBackgroundId(int id) { return this; }

        public OptionsPickerView build() {
            OptionsPickerView view = new OptionsPickerView(context, listener, title);
            view.setSelectOptions(option1, option2);
            return view;
        }
    }

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSel1, mSel2, mSel3;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        mContext = context;
        mListener = listener;
        mTitle = title;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mSel1 = option1;
        mSel2 = option2;
        mSel3 = 0;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * Shows an AlertDialog of plain NumberPickers with 取消 and 确定 buttons. The library instead
     * draws its own wheel panel at the bottom of the window.
     */
    public void show() {
        final NumberPicker p1 = new NumberPicker(mContext);
        final NumberPicker p2 = new NumberPicker(mContext);
        final NumberPicker p3 = new NumberPicker(mContext);
        LinearLayout columns = new LinearLayout(mContext);
        for (NumberPicker p : new NumberPicker[]{p1, p2, p3}) {
            columns.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(p1, mOptions1, mSel1);
        fill(p2, child(mOptions2, p1.getValue()), mSel2);
        fill(p3, child(child(mOptions3, p1.getValue()), p2.getValue()), mSel3);
        p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(p2, child(mOptions2, newVal), 0);
                fill(p3, child(child(mOptions3, newVal), 0), 0);
            }
        });
        p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(p3, child(child(mOptions3, p1.getValue()), newVal), 0);
            }
        });
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSel1 = p1.getValue();
                        mSel2 = p2.getValue();
                        mSel3 = p3.getValue();
                        mListener.onOptionsSelect(mSel1, mSel2, mSel3, null);
                    }
                })
                .show();
    }

    private static <E> E child(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        picker.setVisibility(View.VISIBLE);
    }
}
