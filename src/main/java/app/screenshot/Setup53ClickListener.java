/*
 * Handles the three buttons of a setup53 screen, branching on an action code fixed at
 * construction. Code 0 moves forward to setup54 and code 1 moves back to setup52, each with a
 * slide animation and the activity's secondAd shown if it has loaded, before this screen closes.
 * Every other code disables setWallpaperButton and prunes old files. It then renders imageView4 to
 * a PNG, shares it through a chooser, schedules a delayed task and asks the activity for an
 * interstitial.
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
import com.telronia.palestinewallpapers.setup52;
import com.telronia.palestinewallpapers.setup53;
import com.telronia.palestinewallpapers.setup54;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup53ClickListener implements View.OnClickListener {
    public final int action;
    public final setup53 activity;

    public Setup53ClickListener(setup53 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 have their own cases, so any other value, negatives included, falls into
        // the share branch.
        switch (this.action) {
            case 0:
                activity.shareButton.setBackgroundResource(R.drawable.buttonpress);
                activity.startActivity(new Intent(v.getContext(), setup54.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The value is taken into a local once. A null slot, whether not yet loaded or
                // cleared by a failed load, only produces a log line, and navigation still
                // proceeds.
                InterstitialAd interstitialAd = activity.secondAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // finish() runs in both outcomes, so this screen is closed right after setup54 has
                // been requested.
                activity.finish();
                return;
            case 1:
                setup53 activity2 = this.activity;
                activity2.rateButton.setBackgroundResource(R.drawable.buttonpress2);
                activity2.startActivity(new Intent(v.getContext(), setup52.class));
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
                setup53 activity3 = this.activity;
                // Disabling the button before any work keeps further taps out of this branch while
                // it runs. No line in this method re-enables it.
                activity3.setWallpaperButton.setEnabled(false);

                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // The sweep only looks at subfolders whose names start with "com.telronia". If the
                // folder is missing or unreadable, listFiles gives null and the sweep is skipped.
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
                                            // The return value of delete() is ignored, so a file
                                            // that cannot be removed stays and is tried again on
                                            // the next share.
                                            file2.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View rootView = activity3.findViewById(R.id.imageView4);
                rootView.setDrawingCacheEnabled(true);
                // RGB_565 uses 2 bytes per pixel and drops alpha, so a 720 by 1280 view needs 720
                // * 1280 * 2 = 1,843,200 bytes. A view that has not been laid out has a zero size,
                // which makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                // Bitmap creation and capture sit outside the try, so only errors from writing,
                // URI lookup or the chooser show the toast.
                ScreenshotHelper.captureView(rootView, false, bitmap);
                try {
                    // The fixed name means each share replaces the previous screenshot in the
                    // app's external files folder.
                    File file3 = new File(activity3.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // If the authority string matches no declared provider, or the file is outside
                    // that provider's paths, getUriForFile throws and the catch shows the toast.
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
                    // This sits in finally, so the task is posted for 2000 ms later and
                    // showInterstitialAd is called whether or not sharing worked. The Handler
                    // takes the UI thread's looper because onClick runs there.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 20), 2000L);
                    activity3.showInterstitialAd();
                }
                return;
        }
    }
}
