/*
 * Drives the app's activities under Robolectric through Host: the launcher's splash hand-off,
 * banner link screens, the consent-driven ads SDK start, the interstitial's wait against a stored
 * time, and pruning of old screenshots on share. Every test starts the app with Host.start before
 * it runs and detaches it with Host.stop afterwards, so process lifecycle state does not leak from
 * one test into the next.
 */
package com.telronia.palestinewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import adevents.ShowCallback;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MyApplication app;

    @Before
    public void start() throws Exception {
        app = Host.start();
    }

    @After
    public void stop() throws Exception {
        Host.stop(app);
    }

    @Test
    public void launcherShowsTheSplashThenOpensSetup1() throws Exception {
        Activity launcher = Host.launch();
        assertEquals(splash.class, launcher.getClass());
        // Nothing is started before the splash delay has elapsed.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
        // Idling the main looper for exactly SPLASH_DELAY runs the delayed start of setup1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.SPLASH_DELAY));
        assertEquals(setup1.class, Host.next(launcher).getClass());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void bannerOpensItsLinkAndFinishes() throws Exception {
        // These are the screens that have a Banner(View) method; each is opened fresh and Banner
        // is called by reflection with a null view.
        for (int n : new int[]{2, 7, 10, 15, 20, 25, 40}) {
            Activity screen = Host.open(new Intent(app, ScreensTest.screen(n)));
            screen.getClass().getMethod("Banner", View.class).invoke(screen, (View) null);
            Intent link = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getData().getScheme().startsWith("http"));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void consentUpdateStartsTheAdsSdkOnceAScreen() throws Exception {
        // MobileAds.starts is static and counts across tests, so the test measures from the count
        // it finds.
        int before = startsSettled(0);
        setup1 first = (setup1) Host.open(new Intent(app, setup1.class));
        assertTrue(first.consentManager.updateRequested);
        assertTrue(first.consentManager.canRequestAds());
        // Comparing with the settled count catches an extra start as well as a missing one.
        assertEquals(before + 1, startsSettled(before + 1));
        // With consent already given, both onCreate and the update's listener allow the start.
        Host.open(new Intent(app, setup1.class));
        // Idling lets the consent update's listener run, the second path that could start the SDK.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, startsSettled(before + 2));
    }

    /** The SDK starts on its own thread: waits for the expected count, then a little longer for any extra. */
    static int startsSettled(int expected) throws InterruptedException {
        // Polls at most 100 times, 20 ms apart, so about 2 seconds.
        for (int i = 0; i < 100 && MobileAds.starts < expected; i++) {
            Thread.sleep(20);
        }
        // The extra wait gives an unexpected additional start time to show up in the returned
        // count.
        Thread.sleep(100);
        return MobileAds.starts;
    }

    @Test
    public void interstitialWaitsThirtySecondsFromTheStoredTime() throws Exception {
        setup1 screen = (setup1) Host.open(new Intent(app, setup1.class));
        shadowOf(Looper.getMainLooper()).idle();
        int[] shows = {0};
        screen.interstitialAd.fullScreenContentCallback = new ShowCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shows[0]++;
            }
        };
        // The default shared preferences file is named from the package name plus _preferences.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Stored 29 seconds back is under the 30-second gap, so no show; 31 seconds back is over
        // it, so one show.
        prefs.edit().putLong("app_open_time", System.currentTimeMillis() - 29000).commit();
        screen.showInterstitialAd();
        assertEquals(0, shows[0]);
        prefs.edit().putLong("app_open_time", System.currentTimeMillis() - 31000).commit();
        screen.showInterstitialAd();
        assertEquals(1, shows[0]);
    }

    @Test
    public void sharePrunesScreenshotsOlderThanAWeek() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/your_screenshot_directory/com.telronia.old");
        folder.mkdirs();
        File old = new File(folder, "old.png");
        File recent = new File(folder, "recent.png");
        old.createNewFile();
        recent.createNewFile();
        // The old file is dated 8 days back, past one week, while the recent one keeps its
        // creation time.
        old.setLastModified(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
        setup1 screen = (setup1) Host.open(new Intent(app, setup1.class));
        screen.thirdButton.performClick();
        // The prune has run by the time performClick returns, so the file checks need no idling.
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
