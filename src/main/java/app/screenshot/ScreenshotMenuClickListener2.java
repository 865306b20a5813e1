/*
 * Handles three kinds of click on a setup36 screen, chosen by the mode fixed at construction.
 * Modes 0 and 1 start setup37 or setup35 with an animation, show pendingInterstitialAd if one is
 * loaded, and finish the current screen. Any other mode disables thirdButton, prunes week-old
 * files from a screenshot folder, and renders the grabThis view into a bitmap. It then writes the
 * bitmap as a PNG to app-specific external storage and offers it through a share chooser with a
 * FileProvider URI. Whether sharing succeeds or fails, a DelayedEnableRunnable is posted for two
 * seconds later and showInterstitialAd is called.
 */
package app.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup35;
import com.telronia.palestinewallpapers.setup36;
import com.telronia.palestinewallpapers.setup37;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class ScreenshotMenuClickListener2 implements android.view.View.OnClickListener {

    public final setup36 activity;

    public ScreenshotMenuClickListener2(setup36 setup, int i) {
        this.mode = i;
        this.activity = setup;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Context context = view.getContext();
                activity.startActivity(new Intent(context, setup37.class));
                // overridePendingTransition applies to the transition just requested, so it has to
                // come right after startActivity.
                activity.overridePendingTransition(R.anim.pop_in, R.anim.end_pop_out);
                // Navigation goes ahead either way; show is called only when pendingInterstitialAd
                // is set.
                if (activity.pendingInterstitialAd != null) {
                    activity.pendingInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Context context = view.getContext();
                activity.startActivity(new Intent(context, setup35.class));
                activity.overridePendingTransition(R.anim.pop_in2, R.anim.end_pop_out2);
                if (activity.pendingInterstitialAd != null) {
                    activity.pendingInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabling first blocks repeat taps during the capture; nothing in this method
                // turns the button back on.
                activity.thirdButton.setEnabled(false);
                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // Remove screenshots older than a week
                if (directory.exists() && directory.isDirectory()) {
                    File[] appDirectories = directory.listFiles();
                    if (appDirectories != null) {
                        for (File appDirectory : appDirectories) {
                            if (appDirectory.isDirectory() && appDirectory.getName().startsWith("com.telronia")) {
                                File[] screenshots = appDirectory.listFiles();
                                if (screenshots != null) {
                                    for (File screenshot : screenshots) {
                                        // 604800000 ms = 7 × 24 × 3600 × 1000, i.e. seven days.
                                        // Only files directly inside "com.telronia…" folders are
                                        // checked; failed deletes are ignored.
                                        if (System.currentTimeMillis() - screenshot.lastModified() > 604800000) {
                                            // Example: a file last changed eight days ago gives
                                            // 691200000 ms, above the limit, so it is deleted; one
                                            // exactly seven days old gives 604800000 and is kept
                                            // because the test is strict. A file whose
                                            // lastModified reports 0 always passes.
                                            screenshot.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View grabThisView = activity.findViewById(R.id.grabThis);
                grabThisView.setDrawingCacheEnabled(true);
                // RGB_565 uses two bytes per pixel and has no alpha, so a 1080×1920 view takes
                // 1080 × 1920 × 2 = 4147200 bytes. The view must already have a nonzero width and
                // height, since createBitmap rejects a zero size. This step sits outside the try,
                // so a failure here skips the toast and the finally block.
                Bitmap bitmap = Bitmap.createBitmap(grabThisView.getWidth(), grabThisView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(grabThisView, false, bitmap);
                try {
                    // The file name is the same on every share, so each capture overwrites the
                    // last one.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    // The authority string must match a FileProvider declared for the app whose
                    // paths cover this file; otherwise getUriForFile throws and the catch shows
                    // the toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.nonutonay), screenshotFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.patt));
                    // The package name is appended straight after the string resource, with no
                    // separator added here.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.hahaha) + activity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.hehehe)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Handler() binds to the calling thread's looper, so the runnable runs on this
                    // UI thread about 2000 ms later. Because it sits in finally, it is posted
                    // after both success and failure.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 1), 2000);
                    activity.showInterstitialAd();
                }
                break;
            }
        }
    }
}
