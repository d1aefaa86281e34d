/*
 * Keeps one process-wide instance of the two slider values, loaded from private preferences the
 * first time get() runs. The setters change only memory and return this so calls can be chained;
 * nothing reaches storage until save() runs.
 */
package com.sybedor.shangcheng.liveroom.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybedor.shangcheng.App;

/**
 * The live room's beauty and whitening slider values (0-100), kept in SharedPreferences.
 */
public class LiveBeautyConfig {
    private static final String PREFS_NAME = "live_beauty_config";
    private static final String KEY_BEAUTY = "beauty_progress";
    private static final String KEY_WHITE = "white_progress";
    private static LiveBeautyConfig sConfig;

    private int beautyProgress;
    private int whiteProgress;

    /**
     * Synchronized so that two first callers cannot both create and load an instance. Later calls
     * return the cached object, so a setter's change is seen by every caller even before save.
     */
    public static synchronized LiveBeautyConfig get() {
        if (sConfig == null) {
            sConfig = new LiveBeautyConfig();
            SharedPreferences prefs = prefs();
            sConfig.beautyProgress = prefs.getInt(KEY_BEAUTY, 0);
            sConfig.whiteProgress = prefs.getInt(KEY_WHITE, 0);
        }
        return sConfig;
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getBeautyProgress() {
        return beautyProgress;
    }

    public LiveBeautyConfig setBeautyProgress(int beautyProgress) {
        this.beautyProgress = beautyProgress;
        return this;
    }

    public int getWhiteProgress() {
        return whiteProgress;
    }

    public LiveBeautyConfig setWhiteProgress(int whiteProgress) {
        this.whiteProgress = whiteProgress;
        return this;
    }

    public void save() {
        // Both keys go in one edit; apply() commits in memory at once and writes to disk in the
        // background.
        prefs().edit().putInt(KEY_BEAUTY, beautyProgress).putInt(KEY_WHITE, whiteProgress).apply();
    }
}
