/*
 * Handles the three click actions of a setup1 screen, chosen by the mode fixed at construction.
 * Modes 0 and 1 start setup2 or setup74 with a custom transition, ask the activity to show its
 * interstitial, then finish this screen. Any other mode disables thirdButton and deletes old files
 * under a screenshot folder. It then draws the root view into a bitmap, writes it as a PNG in the
 * app's external files folder and hands it to a share chooser through a FileProvider URI.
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

import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup1;
import com.telronia.palestinewallpapers.setup2;
import com.telronia.palestinewallpapers.setup74;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup1NavigationClickListener implements View.OnClickListener {
    /**
     * 0 opens setup2, 1 opens setup74, and every other value runs the screenshot share.
     */
    public final int mode;
    public final setup1 activity;

    public Setup1NavigationClickListener(setup1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);

                Intent intent = new Intent(v.getContext(), setup2.class);
                activity.startActivity(intent);
                // overridePendingTransition has to follow startActivity directly to apply to this
                // launch. finish comes last, so this screen leaves the back stack only after the
                // next one has been started.
                activity.overridePendingTransition(2130772013, 2130772014);

                activity.showInterstitialAd();

                activity.finish();
                break;
            }

            case 1: {
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);

                Intent intent = new Intent(v.getContext(), setup74.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);

                activity.showInterstitialAd();

                activity.finish();
                break;
            }

            default: {
                // Turned off before the work starts so that a second tap cannot begin another
                // capture while this one runs.
                activity.thirdButton.setEnabled(false);


                String directoryName = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(directoryName);

                // Prunes only entries one level inside subfolders whose names start with
                // "com.telronia". Null arrays from listFiles, meaning a non-directory or an I/O
                // error, are skipped.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {

                                File[] subFiles = file.listFiles();

                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // 7*24*60*60*1000 = 604,800,000 ms, which still fits in an
                                        // int. A file last changed 8 days ago has an age near
                                        // 691,200,000 ms and is deleted, while one from 6 days ago
                                        // (about 518,400,000 ms) is kept.
                                        if (System.currentTimeMillis() - subFile.lastModified() > 7 * 24 * 60 * 60 * 1000) { // 7 days
                                            subFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View rootView = activity.findViewById(R.id.screenshot_root);

                rootView.setDrawingCacheEnabled(true);


                // RGB_565 uses 2 bytes per pixel and keeps no alpha, so a 1080x1920 view needs
                // 4,147,200 bytes. The view must already be laid out, because createBitmap rejects
                // a width or height of 0 and this step sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);


                ScreenshotHelper.captureView(rootView, false, bitmap);

                try {

                    // The name is fixed, so each share replaces the previous screenshot:
                    // FileOutputStream truncates an existing file.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();


                    // The authority must match a provider the app declares. Otherwise
                    // getUriForFile throws, and the catch below turns that into a toast.
                    Uri screenshotUri = FileProvider.getUriForFile(
                            activity,
                            activity.getResources().getString(R.string.file_provider_authority),
                            screenshotFile);


                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    String shareLink = activity.getResources().getString(R.string.share_app_text) + activity.getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    Intent i = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_app_chooser_title));
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {

                    // Runs after both success and failure. The no-argument Handler posts to the
                    // calling thread's Looper, and the runnable gets this listener and the code 2
                    // after 2000 ms. Then spareInterstitialAd is shown if present; otherwise only
                    // a log line is written.
                    new Handler().postDelayed(new DelayedRunnable(this, 2), 2000);
                    if (activity.spareInterstitialAd != null) {
                        activity.spareInterstitialAd.show(activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

            }
        }
    }
}
