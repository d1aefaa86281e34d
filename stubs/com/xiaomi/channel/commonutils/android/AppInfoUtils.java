// Stand-in for Xiaomi push commonutils (com.xiaomi.channel.commonutils.android): an app's install state, read from the package manager.
package com.xiaomi.channel.commonutils.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    public enum AppState {
        NOT_INSTALLED(0), ENABLED(1), DISABLED(2);

        private final int value;

        AppState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static AppState getAppState(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled ? AppState.ENABLED : AppState.DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return AppState.NOT_INSTALLED;
        }
    }
}
