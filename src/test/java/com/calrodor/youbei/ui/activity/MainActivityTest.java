/*
 * Checks the app's entry point and its tab switching. The launcher query must resolve to
 * MainActivity, whose bottom tab group holds two tabs that swap the visible fragment between
 * ExplorationFragment and MainMeFragment. The server is created and signed in when the field is
 * initialised, so the Me tab has a user name to load. Fragment changes and the name load complete
 * asynchronously, so each check after a click polls with TestSupport.idleUntil.
 */
package com.calrodor.youbei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calrodor.youbei.R;
import com.calrodor.youbei.TestSupport;
import com.calrodor.youbei.server.BackendServer;
import com.calrodor.youbei.ui.fragment.ExplorationFragment;
import com.calrodor.youbei.ui.fragment.MainMeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher opens the main screen, whose bottom tabs switch between Exploration and Me. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final BackendServer server = TestSupport.signedIn("13800000007", "小明");

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void launcherOpensTheTabsAndTheMeTabShowsTheUser() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) requires at least one launcher activity in the package, and the assertion pins
        // which one it is.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tg_bottom_tabs);
        assertEquals(2, tabs.getChildCount());
        assertTrue(visibleTab(main) instanceof ExplorationFragment);
        assertTrue(tabs.getChildAt(0).isSelected());

        // The click only starts the tab switch, so the new fragment is polled for rather than
        // checked at once.
        tabs.getChildAt(1).performClick();
        TestSupport.idleUntil(() -> visibleTab(main) instanceof MainMeFragment);
        assertTrue(tabs.getChildAt(1).isSelected());
        View me = visibleTab(main).requireView();
        // The name is filled in after the view exists, so the text is polled until it equals the
        // signed-in user's name.
        TestSupport.idleUntil(() -> "小明".contentEquals(((TextView) me.findViewById(R.id.tv_name)).getText()));

        tabs.getChildAt(0).performClick();
        TestSupport.idleUntil(() -> visibleTab(main) instanceof ExplorationFragment);
    }

    /**
     * Returns the first fragment that is both resumed and marked visible to the user, or null if
     * none is. A null result makes the instanceof checks false, so the waits keep polling.
     */
    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint()) return f;
        }
        return null;
    }
}
