/*
 * Handles the three buttons of a setup54 screen, with the action code passed at construction
 * picking what a tap does. Codes 0 and 1 go to setup55 or setup53, show secondAd when
 * Setup54AdLoadCallback has filled it, and finish this screen. Any other code disables
 * setWallpaperButton and removes old files. It then draws imageView4 into a PNG, offers it to
 * other apps through a chooser, and afterwards posts a delayed task and requests an interstitial.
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

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup53;
import com.telronia.palestinewallpapers.setup54;
import com.telronia.palestinewallpapers.setup55;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup54ClickListener implements View.OnClickListener {
    public final int action;
    public final setup54 activity;

    public Setup54ClickListener(setup54 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Values other than 0 and 1, including negatives, all reach the default screenshot branch.
        switch (this.action) {
            case 0:
                activity.shareButton.setBackgroundResource(R.drawable.buttonpress);
                activity.startActivity(new Intent(v.getContext(), setup55.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // If secondAd is still null because its load is pending or failed, the ad is
                // skipped with a log line and the move to setup55 is not held back.
                InterstitialAd interstitialAd = activity.secondAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The screen closes in this branch whether an ad was shown or not.
                activity.finish();
                return;
            case 1:
                setup54 activity2 = this.activity;
                activity2.rateButton.setBackgroundResource(R.drawable.buttonpress2);
                activity2.startActivity(new Intent(v.getContext(), setup53.class));
                activity2.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                InterstitialAd interstitialAd2 = activity2.secondAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity2);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity2.finish();
                return;
            default:
                setup54 activity3 = this.activity;
                // The button is turned off before the sweep and capture, so taps during this work
                // are ignored. Nothing here turns it back on.
                activity3.setWallpaperButton.setEnabled(false);

                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // Only subfolders starting with "com.telronia" are swept. A missing folder or a
                // null listing skips the sweep.
                if (directory.exists() && directory.isDirectory()) {
                    File[] listFiles = directory.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] fileArray = file.listFiles();
                                if (fileArray != null) {
                                    for (File file2 : fileArray) {
                                        // Delete files older than one week
                                        if (System.currentTimeMillis() - file2.lastModified() > 604800000L) {
                                            file2.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View view = activity3.findViewById(R.id.imageView4);
                view.setDrawingCacheEnabled(true);
                // With RGB_565 at 2 bytes per pixel and no alpha, a 1080 by 2400 view needs 1080 *
                // 2400 * 2 = 5,184,000 bytes. A zero width or height before layout makes
                // createBitmap throw.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                // Because the bitmap is built and captured before the try, a failure here skips
                // the toast and the finally block.
                ScreenshotHelper.captureView(view, false, createBitmap);
                try {
                    // Reusing one file name means each share overwrites the last screenshot in the
                    // app's external files folder.
                    File file3 = new File(activity3.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile throws if the authority has no matching provider declaration
                    // or the file is outside its paths, and that failure ends in the catch below.
                    Uri uri = FileProvider.getUriForFile(activity3, activity3.getResources().getString(R.string.wallpaper_provider), file3);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity3.getResources().getString(R.string.share_title));
                    intent.putExtra(Intent.EXTRA_TEXT, activity3.getResources().getString(R.string.share_message) + activity3.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity3.startActivity(Intent.createChooser(intent, activity3.getResources().getString(R.string.screenshot_button)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity3, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // In finally, the 2000 ms task is posted and showInterstitialAd runs on both
                    // success and failure. new Handler() uses the UI thread's looper, since
                    // onClick is called there.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 21), 2000L);
                    activity3.showInterstitialAd();
                }
                return;
        }
    }
}
