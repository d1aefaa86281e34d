/*
 * Builds its whole UI in code: a horizontal bar holding a back label, a weighted input and a
 * search label, with a ListView under it backed by an in-memory history list. The history is read
 * from SharedPreferences once, in the constructor. Every non-empty search moves its text to the
 * front, trims the list to ten, refreshes the adapter and writes the list back joined by newlines.
 * The host is reached only through the callbacks set with setOnClickBack and setOnClickSearch.
 */
package com.sybedor.shangcheng.view.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search bar (back, input, search button) above the list of earlier searches, newest first.
 * Searching, by the keyboard or the button, records the text and hands it to the ICallBack;
 * tapping an earlier search searches it again.
 */
public class SearchView extends LinearLayout {

    private static final String PREFS_NAME = "search_history";
    private static final String KEY_HISTORY = "history";
    /**
     * Upper bound on stored entries; past it, the oldest ones are dropped.
     */
    private static final int MAX_HISTORY = 10;

    private final EditText mInput;
    private final ListView mHistoryList;
    /**
     * Also the adapter's backing list, so changes made here appear once notifyDataSetChanged is
     * called.
     */
    private final List<String> mHistory = new ArrayList<>();
    private final ArrayAdapter<String> mHistoryAdapter;
    private final SharedPreferences mPrefs;
    private ICallBack mSearchCallBack;
    private bCallBack mBackCallBack;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackCallBack != null) {
                    mBackCallBack.BackAciton();
                }
            }
        });
        bar.addView(back);

        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setHint("请输入搜索内容");
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the action whenever it matches, even when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(getContent());
                    return true;
                }
                return false;
            }
        });
        // A width of 0 with weight 1 makes the input take whatever width the back and search
        // labels leave.
        bar.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setPadding(pad, pad, pad, pad);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search(getContent());
            }
        });
        bar.addView(searchButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing or empty value leaves the history empty; otherwise each newline-separated
        // entry becomes one item, kept in its stored newest-first order.
        String saved = mPrefs.getString(KEY_HISTORY, "");
        if (!saved.isEmpty()) {
            mHistory.addAll(Arrays.asList(saved.split("\n")));
        }
        mHistoryList = new ListView(context);
        mHistoryAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mHistory);
        mHistoryList.setAdapter(mHistoryAdapter);
        mHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = mHistory.get(position);
                mInput.setText(text);
                // The input is filled with the chosen entry and the caret is moved to its end, so
                // getContent matches what was searched.
                mInput.setSelection(text.length());
                search(text);
            }
        });
        addView(mHistoryList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Empty text, including input that trims to nothing, is not recorded but is still passed to
     * the callback.
     */
    private void search(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Removing first keeps entries unique: searching "a" with history [b, a, c] gives [a,
            // b, c], not a second "a".
            mHistory.remove(text);
            mHistory.add(0, text);
            // With eleven entries after the insert, the last one, the oldest, is dropped, leaving
            // ten.
            while (mHistory.size() > MAX_HISTORY) {
                mHistory.remove(mHistory.size() - 1);
            }
            mHistoryAdapter.notifyDataSetChanged();
            // apply writes in the background; the in-memory list is already current, so nothing
            // waits on the write.
            mPrefs.edit().putString(KEY_HISTORY, TextUtils.join("\n", mHistory)).apply();
        }
        if (mSearchCallBack != null) {
            mSearchCallBack.SearchAciton(text);
        }
    }

    public void setOnClickSearch(ICallBack callBack) {
        mSearchCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        mBackCallBack = callBack;
    }

    /**
     * Trimmed, so " shoes " is searched and recorded as "shoes".
     */
    public String getContent() {
        return mInput.getText().toString().trim();
    }

    /**
     * Takes a View visibility constant, such as GONE to hide the history list.
     */
    public void setListViewVisisable(int visibility) {
        mHistoryList.setVisibility(visibility);
    }
}
