/*
 * Shows the splash layout, then posts a task on a Handler bound to the main thread so that it runs
 * there after the delay.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.DelayedTask;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher screen. After a short delay DelayedTask kind 16 opens setup1 and finishes this one.
 */
public class splash extends Activity {
    /**
     * The delay is in milliseconds and is counted from onCreate by postDelayed.
     */
    public static final int SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // DelayedTask receives this activity and kind 16, which selects the step it takes when it
        // runs.
        new Handler().postDelayed(new DelayedTask(this, 16), SPLASH_DELAY);
    }
}
