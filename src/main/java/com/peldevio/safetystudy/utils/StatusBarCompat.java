package com.peldevio.safetystudy.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * Sets layoutResId as the activity's content view and paints the status bar in statusColor
     * (on systems that let an app colour it).
     */
    public static void compat(Activity activity, int statusColor, int layoutResId) {
        activity.setContentView(layoutResId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }
}
