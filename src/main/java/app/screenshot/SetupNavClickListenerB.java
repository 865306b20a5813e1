/*
 * Handles clicks for three buttons on a setup27 screen, with index choosing the action. Index 0
 * goes forward to setup28 and index 1 goes back to setup26; both show timedInterstitialAd when it
 * is set, then finish the screen. That field is filled and cleared by
 * InterstitialLoadCallbackSetup27 at index 0. Any other index prunes week-old screenshot files,
 * saves the screenshot_root view as a PNG and opens a share chooser. Afterwards a delayed task is
 * posted and showInterstitialAd is called.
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
import com.telronia.palestinewallpapers.setup26;
import com.telronia.palestinewallpapers.setup27;
import com.telronia.palestinewallpapers.setup28;

import interstitial.InterstitialAd;
import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupNavClickListenerB implements View.OnClickListener {
    public final setup27 activity;
    /**
     * Chosen once per button at construction time.
     */
    public final int index;

    public SetupNavClickListenerB(setup27 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are named cases; any other value takes the screenshot branch.
        switch (this.index) {
            case 0: {
                activity.leftButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(it.getContext(), setup28.class);
                // overridePendingTransition only takes effect right after startActivity or finish,
                // so keep it adjacent. The ad is shown while this activity is still alive, and
                // finish() comes last.
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772013, 2130772014);
                InterstitialAd interstitialAd = activity.timedInterstitialAd;
                // Null means no ad is held right now, either because none has loaded or because
                // the last load failed. Navigation proceeds regardless.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                // Mirrors case 0 in the opposite direction, using the reverse animation pair and
                // the same ad field.
                activity.middleButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(it.getContext(), setup26.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                InterstitialAd interstitialAd = activity.timedInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabled before the capture starts; this branch never re-enables it.
                activity.rightButton.setEnabled(false);
                String basePath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                // Cleanup runs only if the path from ScreenshotHelper.buildPath is an existing
                // directory.
                File baseDir = new File(basePath);
                // Remove screenshots older than a week
                if (baseDir.exists() && baseDir.isDirectory()) {
                    // listFiles gives null on an I/O error or a non-directory, which the checks
                    // here and below guard against.
                    File[] subDirs = baseDir.listFiles();
                    if (subDirs != null) {
                        // 7 × 24 × 60 × 60 × 1000 = 604800000 ms. A file 10 days old (age
                        // 864000000) is deleted, and one 3 days old (259200000) is kept.
                        long oneWeek = 604800000L;
                        for (File dir : subDirs) {
                            // Only "com.telronia…" subdirectories are scanned; other entries are
                            // untouched.
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    // Only files directly inside each matching folder are checked;
                                    // File.delete does not remove a non-empty nested folder.
                                    for (File f : files) {
                                        long age = System.currentTimeMillis() - f.lastModified();
                                        if (age > oneWeek) {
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
                // The sizes come from the current layout, and createBitmap throws on a zero width
                // or height, so the view must already be measured. RGB_565 drops any alpha.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view, false, bitmap);
                try {
                    String fileName = "screenshot.png";
                    // The fixed name makes each capture replace the previous one in the app's
                    // external files directory.
                    File file = new File(activity.getExternalFilesDir(null), fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    // The quality argument is ignored for lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // This fails with an exception unless the authority resource names a
                    // FileProvider declared by this app that covers this directory; the catch
                    // below handles it.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The app's package name is concatenated straight onto share_app_text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    // A failure while saving or sharing shows a toast, and the finally block still
                    // follows.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whether sharing worked or not: a DelayedRunnable from this listener
                    // with value 21 is posted for 2000 ms later on this thread's Looper, then
                    // showInterstitialAd runs at once.
                    new Handler().postDelayed(new DelayedRunnable(this, 21), 2000L);
                    activity.showInterstitialAd();
                }
                break;
            }
        }
    }
}
