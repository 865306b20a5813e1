/*
 * Runs the three click actions of a setup56 screen, chosen by a mode set once in the constructor.
 * Modes 0 and 1 open setup57 or setup55, show secondInterstitialAd when present, and finish this
 * screen. Any other mode disables thirdButton, prunes files older than a week from the screenshot
 * folder, draws the root view into a bitmap, saves it as a PNG and shares it via a FileProvider
 * URI. The share path ends by posting a DelayedEnableRunnable and calling showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup55;
import com.telronia.palestinewallpapers.setup56;
import com.telronia.palestinewallpapers.setup57;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup56NavigationClickListener implements View.OnClickListener {
    /**
     * 0 opens setup57, 1 opens setup55, and any other value does the screenshot share.
     */
    public final int mode;
    public final setup56 activity;

    public Setup56NavigationClickListener(setup56 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup57.class);
                activity.startActivity(intent);
                // overridePendingTransition only affects the launch just made, so it must directly
                // follow startActivity.
                activity.overridePendingTransition(2130772013, 2130772014);
                // secondInterstitialAd is set or cleared by Setup56AdLoadCallback in mode 0. Null
                // only logs, and the screen still finishes.
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                // Changing the background gives feedback for the tap before this screen closes.
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(v.getContext(), setup55.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabled immediately so that further taps cannot start a second capture while
                // this one runs.
                activity.thirdButton.setEnabled(false);

                String directoryName = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(directoryName);

                // Only entries one level inside subfolders named with the "com.telronia" prefix are
                // pruned. Null listings, from a non-directory or an I/O error, are skipped.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {

                                File[] subFiles = file.listFiles();

                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // 7*24*60*60*1000 evaluates to 604,800,000 ms without int
                                        // overflow. A file modified 12 days ago (age 1,036,800,000
                                        // ms) is deleted, and one modified 5 days ago (432,000,000
                                        // ms) is kept.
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


                // RGB_565 stores 2 bytes per pixel and no alpha, so a 1440x2560 view takes
                // 7,372,800 bytes. This call is not inside the try, so a root view with zero width
                // or height throws here without the toast.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);


                ScreenshotHelper.captureView(rootView, false, bitmap);

                try {

                    // A constant file name plus a truncating stream means only the latest
                    // screenshot is kept on disk.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();


                    // Fails with an exception when the authority matches no declared provider, and
                    // the catch block then shows the toast.
                    Uri screenshotUri = FileProvider.getUriForFile(
                            activity,
                            activity.getResources().getString(R.string.file_provider_authority),
                            screenshotFile);


                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The package name is appended straight after share_app_text, with nothing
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

                    // Executes whether the share succeeded or not. DelayedEnableRunnable is posted
                    // with this listener and the code 23, and it runs on the calling thread's
                    // Looper 2000 ms later.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 23), 2000);
                    activity.showInterstitialAd();
                }

            }
        }
    }
}
