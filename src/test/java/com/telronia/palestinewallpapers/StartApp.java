/*
 * Starts the app under Robolectric and prints the visible view tree of each screen it reaches: the
 * launcher activity, then, after the main looper is idled past the splash delay, the next
 * activity, and finally whether the launcher is finishing. Each tree is walked depth first from
 * the window's decor view, with one indented line per view.
 */
package com.telronia.palestinewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start command's runner (README): starts the app under Robolectric and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.start();
        Activity launcher = Host.launch();
        print(launcher);
        // Advances Robolectric's main-looper clock by SPLASH_DELAY milliseconds and runs every
        // task due by then, so that work the launcher posted with that delay has run before
        // Host.next is asked for the following screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.SPLASH_DELAY));
        print(Host.next(launcher));
        System.out.println("splash finished: " + launcher.isFinishing());
    }

    static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), activity.getResources(), "  ");
    }

    static void print(View view, Resources res, String indent) {
        // Because this check comes before the child loop, a hidden view is skipped along with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight();
        // Only app resources are named, which are those whose top byte is the package id 0x7f (for
        // example 0x7f0a0012 >>> 24 == 0x7f); NO_ID (-1), generated ids and framework ids are left
        // unnamed.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            line += " id/" + res.getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            // Only pixel (0,0) is sampled, and the mask drops alpha, so 0xFF336699 prints as
            // "image #336699".
            int colour = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(0, 0);
            line += String.format(" image #%06X", colour & 0xffffff);
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), res, indent + "  ");
            }
        }
    }
}
