/*
 * Launches the app the way a launcher would. It asks the package manager for this package's
 * MAIN/LAUNCHER activity, builds and resumes that class with the same intent, and lets the looper
 * run for a configurable time. It then lays the screen out at 1080x1920 and prints every visible,
 * non-empty text view, depth-first, with its resource entry name.
 */
package com.sybedor.shangcheng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (README): the replacement server on 127.0.0.1, the app pointed at it, the
 * manifest's launcher activity started as a phone would, and each visible text printed with its view id.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; a manifest without a launcher activity fails here with an index
        // error.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        // The settle.ms system property overrides the 3000 ms default, e.g. -Dsettle.ms=8000 for a
        // slow start.
        settle(Long.getLong("settle.ms", 3000));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + type.getName() + " on " + System.getProperty("app.server"));
        print(root);
    }

    private static void print(View v) {
        // Invisible or gone subtrees are skipped entirely.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "-";
            // A view without an id reports -1, so only positive ids are looked up.
            if (v.getId() > 0) {
                try {
                    id = v.getResources().getResourceEntryName(v.getId());
                } catch (RuntimeException e) {
                    // a generated id has no name
                }
            }
            System.out.println(id + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
