/*
 * Runs the same checks against each of the 74 screen activities setup1 to setup74, one parameter
 * per screen. Before each test the app starts, the screen opens and the main looper idles. Views
 * are then found by walking the decor view tree: buttons by the int index held in their click
 * listener, the banner by its type. The checks cover visible buttons and wallpaper, the next and
 * previous ring, sharing a screenshot, setting the wallpaper, interstitial loading and banner
 * sizing and requests.
 */
package com.telronia.palestinewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.BannerAdView;

/** Each screen's jobs, through the listener and load callback the screen binds itself. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "setup{0}")
    public static List<Object[]> screens() {
        List<Object[]> screens = new ArrayList<>();
        // 74 is also the ring size used by the navigation check.
        for (int n = 1; n <= 74; n++) {
            screens.add(new Object[]{n});
        }
        return screens;
    }

    final int n;
    MyApplication app;
    Activity screen;

    public ScreensTest(int n) {
        this.n = n;
    }

    static Class<?> screen(int n) throws ClassNotFoundException {
        // Screens are found by name, so a missing number fails with ClassNotFoundException.
        return Class.forName("com.telronia.palestinewallpapers.setup" + n);
    }

    @Before
    public void open() throws Exception {
        app = Host.start();
        screen = Host.open(new Intent(app, screen(n)));
        // Idling runs whatever the screen posted while starting, before any test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        Host.stop(app);
    }

    /** The three buttons the screen binds, by the index its listener was made with. */
    Button[] buttons() throws Exception {
        Button[] buttons = new Button[3];
        for (View view : views(screen.getWindow().getDecorView(), new ArrayList<>())) {
            View.OnClickListener listener = shadowOf(view).getOnClickListener();
            // Only buttons with an app-defined listener count; framework listeners are skipped by
            // their android. package prefix.
            if (view instanceof Button && listener != null && !listener.getClass().getName().startsWith("android.")) {
                for (Field field : listener.getClass().getDeclaredFields()) {
                    // The listener's instance int field is taken as its index; a value outside 0
                    // to 2 would throw ArrayIndexOutOfBoundsException.
                    if (field.getType() == int.class && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        buttons[field.getInt(listener)] = (Button) view;
                    }
                }
            }
        }
        return buttons;
    }

    static List<View> views(View view, List<View> into) {
        // Pre-order walk: each view is added before its children.
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    static BannerAdView banner(Activity activity) {
        BannerAdView banner = null;
        for (View view : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof BannerAdView) {
                // If several banners exist, the last one in walk order is kept; the result is null
                // when there is none.
                banner = (BannerAdView) view;
            }
        }
        return banner;
    }

    @Test
    public void showsItsWallpaperAndButtons() throws Exception {
        for (Button button : buttons()) {
            assertTrue(button.isShown());
        }
        View wallpaper = null;
        for (View view : views(screen.getWindow().getDecorView(), new ArrayList<>())) {
            // The wallpaper is taken to be the clickable ImageView, the last one found.
            if (shadowOf(view).getOnClickListener() != null && view instanceof android.widget.ImageView) {
                wallpaper = view;
            }
        }
        // A height above zero shows that layout has run.
        assertTrue(wallpaper.isShown() && wallpaper.getHeight() > 0);
    }

    @Test
    public void nextAndPreviousGoRoundTheRing() throws Exception {
        Button[] buttons = buttons();
        buttons[0].performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // n % 74 + 1 wraps 74 round to 1; for n = 5 the next screen is setup6.
        assertEquals(screen(n % 74 + 1).getName(), next.getComponent().getClassName());
        assertTrue(shadowOf(screen).getPendingTransitionEnterAnimationResourceId() != 0);
        assertTrue(screen.isFinishing());
        // The screen is already finishing, but the second click still records its own start.
        buttons[1].performClick();
        Intent previous = shadowOf(screen).getNextStartedActivity();
        // Going back from screen 1 wraps round to 74.
        assertEquals(screen(n == 1 ? 74 : n - 1).getName(), previous.getComponent().getClassName());
        // The pressed images: forward green, back orange.
        assertEquals(0xFFA5D6A7, ((BitmapDrawable) buttons[0].getBackground()).getBitmap().getPixel(0, 0));
        assertEquals(0xFFFFCC80, ((BitmapDrawable) buttons[1].getBackground()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void shareSendsAScreenshotAndEnablesTheButtonAgain() throws Exception {
        File png = new File(screen.getExternalFilesDir(null), "screenshot.png");
        // The file is deleted first, so a non-empty file proves this click wrote it.
        png.delete();
        Button share = buttons()[2];
        share.performClick();
        // The button is disabled as soon as it is clicked.
        assertFalse(share.isEnabled());
        assertTrue(png.length() > 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri comes from the app's file provider authority and the screenshots path it maps to
        // the external files directory.
        assertEquals("content://com.telronia.palestinewallpapers.fileprovider/screenshots/screenshot.png", uri.toString());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
        // Still disabled at 1900 ms and enabled again by 2000 ms, so the re-enable delay lies
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(share.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(share.isEnabled());
    }

    @Test
    public void wallpaperSetsHomeAndLockScreen() throws Exception {
        // Called by reflection with a null view, so wallpaper must work without its argument.
        screen.getClass().getMethod("wallpaper", View.class).invoke(screen, (View) null);
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        assertEquals(8, home.getWidth());
        // Home and lock screen both get a bitmap, and they match at the first pixel.
        assertEquals(home.getPixel(0, 0), lock.getPixel(0, 0));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void loadsTwoInterstitialsIntoItsFields() throws Exception {
        int loaded = 0;
        for (Field field : screen.getClass().getDeclaredFields()) {
            // Only the screen class's own declared fields are counted, and they are read without
            // setAccessible.
            if (interstitial.InterstitialAd.class.isAssignableFrom(field.getType()) && field.get(screen) != null) {
                loaded++;
            }
        }
        assertEquals(2, loaded);
    }

    @Test
    public void bannerIsSizedAndRequestedOnTheFirstLayoutOnly() throws Exception {
        BannerAdView banner = banner(screen);
        boolean linked = true;
        try {
            screen.getClass().getMethod("Banner", View.class);
        } catch (NoSuchMethodException e) {
            linked = false;
        }
        // The seven screens with a Banner(View) link show no banner ad.
        assertEquals(linked, banner == null);
        if (banner == null) {
            return;
        }
        assertNotNull(banner.adUnitId);
        assertTrue(banner.adSize.width > 0);
        assertNotNull(banner.request);
        banner.request = null;
        // A later global layout must not request again, because the request belongs to the first
        // layout only.
        screen.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertNull(banner.request);
    }

    @Test
    public void bannerBelowApi30WithAnUnmeasuredContainerTakesTheDisplayWidth() throws Exception {
        // Only created, not started or resumed, so the window is not attached yet.
        Activity created = Robolectric.buildActivity(screen(n).asSubclass(Activity.class)).create().get();
        BannerAdView banner = banner(created);
        if (banner == null) {
            return;
        }
        // Not attached yet: each view's own observer holds what onCreate registered, and every width is 0.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 for the dispatch only and restored in finally, so later tests
        // see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            for (View view : views(created.getWindow().getDecorView(), new ArrayList<>())) {
                view.getViewTreeObserver().dispatchOnGlobalLayout();
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        DisplayMetrics display = created.getResources().getDisplayMetrics();
        // The width is in dp, pixels divided by density and truncated; for example, 1080 px at
        // density 2.625 gives 411.
        assertEquals((int) (display.widthPixels / display.density), banner.adSize.width);
        assertNotNull(banner.request);
    }

    @Test
    public void backLeavesTheScreenOpen() {
        // Back does not finish the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }
}
