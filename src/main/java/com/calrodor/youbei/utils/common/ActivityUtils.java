/*
 * Tracks the app's live activities through application lifecycle callbacks so any code can ask for
 * the foreground one. init registers callbacks that add an activity when it is created, move it to
 * the end of the list when it resumes, and drop it when it is destroyed. getTopActivity then reads
 * the last entry. The static list is shared state that is filled only through those callbacks, so
 * it stays empty until init has run.
 */
package com.calrodor.youbei.utils.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, the last resumed on top, to give the top one.
 */
public class ActivityUtils {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removing first keeps each activity in the list once, and re-adding it puts the
                // resumed one at the end, where getTopActivity looks.
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Activity getTopActivity() {
        // Returns null before init, or once every tracked activity has been destroyed.
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }
}
