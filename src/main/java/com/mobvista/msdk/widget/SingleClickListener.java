/*
 * Debounces taps: a subclass puts its action in onSingleClick, and each listener instance keeps
 * its own last-run time, so two buttons do not block each other. Time comes from the wall clock.
 */
package com.mobvista.msdk.widget;

import android.view.View;

import java.util.Calendar;

/**
 * Click listener that ignores clicks arriving within two seconds of the last accepted one.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    /**
     * Starting at 0 means the first click always passes, because the current time is far above
     * 2000 ms.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // Strictly greater, so a click exactly 2000 ms after the last accepted one is still
        // ignored. Ignored clicks do not move the timestamp.
        if (calendar.getTimeInMillis() - lastClickTime > 2000) {
            lastClickTime = calendar.getTimeInMillis();
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
