/*
 * Handles clicks for three buttons on a setup26 screen, with index choosing the action. Index 0
 * moves forward to setup27 and index 1 moves back to setup25; both show secondInterstitialAd if it
 * is set, then finish the screen. Any other index deletes week-old files from the screenshot
 * folder, renders the screenshot_root view to a PNG and offers it through a share chooser. Whether
 * sharing works or fails, a delayed task is then posted and the activity's interstitial is shown.
 */
package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup25;
import com.telronia.palestinewallpapers.setup26;
import com.telronia.palestinewallpapers.setup27;

import interstitial.InterstitialAd;
import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup26ButtonListener implements View.OnClickListener {
    public final setup26 activity;
    /**
     * Set once per button when the listener is created, and read on every click.
     */
    public final int index;

    public Setup26ButtonListener(setup26 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 have their own cases; every other value, not just 2, runs the screenshot
        // branch.
        switch (this.index) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(it.getContext(), setup27.class);
                // overridePendingTransition only takes effect when called right after
                // startActivity or finish, so it must stay directly after startActivity. The ad is
                // shown with this activity as host before finish() runs.
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772013, 2130772014);
                InterstitialAd interstitialAd = activity.secondInterstitialAd;
                // With no ad in the field, only a debug line is logged and navigation still goes
                // ahead.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                // Same order as case 0 in the opposite direction, with the reverse animation pair
                // and the same ad field.
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(it.getContext(), setup25.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                InterstitialAd interstitialAd = activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabled before any work starts; nothing in this branch enables the button
                // again.
                activity.thirdButton.setEnabled(false);
                // If the ScreenshotHelper.buildPath result for this suffix is not an existing
                // directory, the whole cleanup is skipped.
                String basePath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File baseDir = new File(basePath);
                // Remove screenshots older than a week
                if (baseDir.exists() && baseDir.isDirectory()) {
                    // listFiles returns null on an I/O error or when the path is not a directory,
                    // so both listings are null-checked.
                    File[] subDirs = baseDir.listFiles();
                    if (subDirs != null) {
                        for (File dir : subDirs) {
                            // Only subdirectories whose names start with "com.telronia" are
                            // scanned. Loose files in the base directory and other folders are
                            // left alone.
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week. A
                                        // file last changed 8 days ago has an age of about
                                        // 691200000 and is deleted; one changed 6 days ago is
                                        // kept. Only direct children are checked, and File.delete
                                        // leaves non-empty folders in place.
                                        long age = System.currentTimeMillis() - f.lastModified();
                                        if (age > 604800000L) {
                                            f.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View view = activity.findViewById(R.id.screenshot_root);
                view.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size, so the view must already be laid out,
                // because createBitmap rejects a zero width or height. RGB_565 has no alpha, so
                // transparent pixels are not kept.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view, false, bitmap);
                try {
                    String fileName = "screenshot.png";
                    // Because the file name is fixed, each capture overwrites the previous
                    // screenshot.png.
                    File file = new File(activity.getExternalFilesDir(null), fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    // PNG is lossless, so Android ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // The authority string must match a FileProvider declared for this app, and
                    // that provider must expose this directory. Otherwise getUriForFile throws,
                    // and the exception is caught below.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The package name is appended directly to share_app_text, with no separator
                    // added here.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    // Any failure while writing or sharing ends here with a short toast, and the
                    // finally block still runs.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs on both paths: a DelayedRunnable made from this listener with the value
                    // 20 is posted to the current thread's Looper for 2000 ms later, then the
                    // activity's interstitial is shown immediately.
                    new Handler().postDelayed(new DelayedRunnable(this, 20), 2000L);
                    activity.showInterstitial();
                }
                break;
            }
        }
    }
}
