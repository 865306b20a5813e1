/*
 * Handles the three click actions of a setup55 screen, selected by the mode set at construction.
 * Modes 0 and 1 start setup56 or setup54, show secondAd if it is loaded, and then finish this
 * activity. Any other mode disables setWallpaperButton, deletes old files from the screenshot
 * folder, renders the root view into a bitmap, writes it to screenshot.png and shares it through a
 * chooser. That path ends by scheduling a DelayedEnableRunnable and calling showInterstitialAd.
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

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup54;
import com.telronia.palestinewallpapers.setup55;
import com.telronia.palestinewallpapers.setup56;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup55NavigationClickListener implements View.OnClickListener {
    /**
     * 0 leads to setup56, 1 leads to setup54, and any other value performs the screenshot share.
     */
    public final int mode;
    public final setup55 activity;

    public Setup55NavigationClickListener(setup55 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.shareButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup56.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772013, 2130772014);
                // A null secondAd, meaning not loaded yet or failed, only produces a log line; the
                // screen change and finish go ahead regardless.
                if (activity.secondAd != null) {
                    activity.secondAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                activity.rateButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(v.getContext(), setup54.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                if (activity.secondAd != null) {
                    activity.secondAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabled up front so that repeated taps cannot launch overlapping captures.
                activity.setWallpaperButton.setEnabled(false);

                String directoryName = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(directoryName);

                // Only entries directly inside subfolders named with the "com.telronia" prefix are
                // pruned. listFiles gives null for a non-directory or on an I/O error, so each
                // array is null-checked.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {

                                File[] subFiles = file.listFiles();

                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // The threshold is 604,800,000 ms and fits in an int. A
                                        // file touched 9 days ago has an age near 777,600,000 ms
                                        // and is deleted, while a 2-day-old file (172,800,000 ms)
                                        // is kept.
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


                // At 2 bytes per pixel with no alpha, an 800x1280 view uses 2,048,000 bytes. Being
                // outside the try, a zero-sized, unlaid-out view makes createBitmap throw before
                // the error toast can be reached.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);


                ScreenshotHelper.captureView(rootView, false, bitmap);

                try {

                    // The file name is constant and FileOutputStream truncates, so each share
                    // replaces the last screenshot.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();


                    // The FileProvider URI lets the receiving app read the file. An authority that
                    // matches no declared provider throws, and the catch reports it with the
                    // toast.
                    Uri screenshotUri = FileProvider.getUriForFile(
                            activity,
                            activity.getResources().getString(R.string.file_provider_authority),
                            screenshotFile);


                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // share_app_text is followed directly by the package name, with no separator
                    // between them.
                    String shareLink = activity.getResources().getString(R.string.share_app_text) + activity.getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    Intent i = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_app_chooser_title));
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {

                    // Runs on success and on failure. DelayedEnableRunnable receives this listener
                    // and the code 22 and is posted to the current thread's Looper after 2000 ms.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 22), 2000);
                    activity.showInterstitialAd();
                }

            }
        }
    }
}
