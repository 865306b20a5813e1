/*
 * Collects small static steps that several share and banner paths repeat; none of them keeps state
 * between calls.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import ads.BannerAdView;
import builders.AdRequestBuilder;

import com.google.android.gms.ads.AdSize;

/**
 * Shared steps of the share buttons and banners: the screenshot folder path, drawing a view into a
 * bitmap, and the banner's request builder.
 */
public final class ScreenshotHelper {
    public static String buildPath(StringBuilder sb, String path) {
        // Appends to the given builder and returns its whole content, so any text the builder
        // already holds ends up in front of the path.
        return sb.append(Environment.getExternalStorageDirectory()).append(path).toString();
    }

    // Callers enable the drawing cache first; it is set back to the given flag after drawing.
    public static void captureView(View view, boolean cache, Bitmap bitmap) {
        // Draws the view at the bitmap's size. A bitmap smaller than the view clips the drawing,
        // and a larger one leaves the extra area as it was.
        view.draw(new Canvas(bitmap));
        view.setDrawingCacheEnabled(cache);
    }

    // Sets the banner's size and starts a new request builder.
    public static AdRequestBuilder prepareAdRequest(BannerAdView banner, AdSize size) {
        // The size is applied to the banner before the builder is created; the builder is returned
        // for the caller to finish.
        banner.setAdSize(size);
        return new AdRequestBuilder(15);
    }
}
