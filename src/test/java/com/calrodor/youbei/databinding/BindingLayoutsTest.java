/*
 * Inflates every generated view binding in the compiled classes directory through its static
 * inflate(LayoutInflater) method, collecting failures so that a single run reports every broken
 * layout. The test passes only with no failures and more than fifty successful inflations.
 */
package com.calrodor.youbei.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its own layout: each bound view is there, of its class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is wrapped around the application so that layouts which use theme
        // attributes can resolve them during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // root. If the directory is absent, dir.list() returns null and the loop throws.
        File dir = new File("target/classes/com/calrodor/youbei/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.calrodor.youbei.databinding." + name.replace(".class", ""));
            try {
                // Because inflate is static, it is invoked with a null receiver. An error raised
                // during inflation arrives wrapped in InvocationTargetException, and its cause is
                // recorded.
                ViewBinding b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(c.getSimpleName(), b.getRoot() != null);
                count++;
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // The lower bound stops a run that found few or no bindings from passing with zero
        // failures.
        assertTrue("bindings inflated: " + count, count > 50);
    }
}
