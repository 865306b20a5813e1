/*
 * Gives test code a minimal class whose getCropHints returns a new empty SparseArray on every
 * call.
 */
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/** The API 36 class that Robolectric 4.18.1's wallpaper shadow names; absent from SDK 35 (the host's gap). */
public class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
