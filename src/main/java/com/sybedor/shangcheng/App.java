/*
 * Stores the application context in a static field during onCreate, then initialises the IM layer
 * through TCIMInitMgr. getContext returns null if called before onCreate has run.
 */
package com.sybedor.shangcheng;

import android.app.Application;
import android.content.Context;

import com.sybedor.shangcheng.liveroom.im.TCIMInitMgr;

/**
 * The application; gives the process-wide context to classes that are not handed one.
 */
public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        TCIMInitMgr.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
