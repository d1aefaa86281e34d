/*
 * Inflates every app layout into a FrameLayout under an AppCompat activity themed AppTheme, then
 * measures and lays it out at 480x800. Each failure's root cause is collected instead of stopping
 * at the first one. R.layout also lists library layouts, so isApp keeps only names that exist as a
 * file in the layout folder or as a layout alias in layouts.xml.
 */
package com.sybedor.shangcheng;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates and lays out with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity a = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).get();
        a.setTheme(R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(a);
        List<String> bad = new ArrayList<>();
        int n = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            if (!isApp(f.getName())) continue;
            n++;
            try {
                FrameLayout parent = new FrameLayout(a);
                // With attachToRoot false, the parent still supplies layout params for the
                // inflated root, which is then added by hand.
                View v = inf.inflate(id, parent, false);
                parent.addView(v);
                parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, 480, 800);
            } catch (Throwable t) {
                // Walks to the deepest cause, because inflation errors come wrapped, so the report
                // shows the underlying failure.
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                bad.add(f.getName() + ": " + c);
            }
        }
        // Guards against a filter that matches nothing, which would otherwise pass with an empty
        // failure list.
        assertTrue(n > 100);
        assertTrue(bad.toString(), bad.isEmpty());
    }

    private static boolean isApp(String name) throws java.io.IOException {
        // Relative paths, so the test has to run from the module directory.
        return new java.io.File("src/main/res/layout/" + name + ".xml").exists()
                || new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/values/layouts.xml")), "UTF-8")
                        .contains("name=\"" + name + "\" type=\"layout\"");
    }
}
