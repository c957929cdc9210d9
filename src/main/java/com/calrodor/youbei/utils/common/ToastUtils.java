/*
 * Every overload ends in showToast(Context, String). It takes the application context and shows
 * the toast directly when called on the main thread, or posts it to HANDLER from any other thread.
 */
package com.calrodor.youbei.utils.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.calrodor.youbei.App;

/**
 * Short toasts, shown on the main thread whichever thread calls.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        showToast(App.getContext(), message);
    }

    /**
     * Resolves the string resource before delegating; an unknown id throws
     * Resources.NotFoundException.
     */
    public static void showToast(@StringRes int resId) {
        showToast(App.getContext().getString(resId));
    }

    public static void showShort(String message) {
        showToast(message);
    }

    public static void showToast(Context context, String message) {
        // Only the application context is captured by the posted lambda, so a passed activity is
        // not held until the toast shows.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
