/*
 * Serves the three click actions of a setup32 screen, selected by a mode set once in the
 * constructor. Modes 0 and 1 launch setup33 or setup31, show timedInterstitialAd when it is
 * loaded, and finish the current screen. Any other mode disables rightButton, removes stale files,
 * renders the root view into a bitmap, saves it as screenshot.png and shares it through a chooser.
 * That last path ends by scheduling a delayed runnable and calling the activity's
 * showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup31;
import com.telronia.palestinewallpapers.setup32;
import com.telronia.palestinewallpapers.setup33;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup32NavigationClickListener implements View.OnClickListener {
    /**
     * 0 moves to setup33, 1 moves to setup31, and any other value triggers the screenshot share.
     */
    public final int mode;
    public final setup32 activity;

    public Setup32NavigationClickListener(setup32 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.leftButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup33.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772013, 2130772014);
                // The ad field can be null before a load finishes or after a failed one. In that
                // case only a log entry is written, and navigation and finish still happen.
                if (activity.timedInterstitialAd != null) {
                    activity.timedInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                activity.middleButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(v.getContext(), setup31.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                if (activity.timedInterstitialAd != null) {
                    activity.timedInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Disabled first so that repeated taps cannot start overlapping captures and
                // shares.
                activity.rightButton.setEnabled(false);


                String directoryName = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(directoryName);

                // Cleanup before capture. Only entries directly inside subfolders whose names
                // start with "com.telronia" are checked. listFiles returns null on an I/O error or
                // a non-directory, hence the null checks.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {

                                File[] subFiles = file.listFiles();

                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // The limit is 604,800,000 ms and fits in an int. For
                                        // example, a file aged 10 days (864,000,000 ms) is
                                        // deleted, and one aged 3 days (259,200,000 ms) stays.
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


                // Two bytes per pixel with no alpha channel: a 720x1280 view takes 1,843,200
                // bytes. This call is outside the try, so a view with zero width or height makes
                // createBitmap throw here instead of reaching the toast.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);


                ScreenshotHelper.captureView(rootView, false, bitmap);

                try {

                    // The file name never changes, and opening the stream truncates the old file,
                    // so only the latest screenshot is kept.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();


                    Uri screenshotUri = FileProvider.getUriForFile(
                            activity,
                            activity.getResources().getString(R.string.file_provider_authority),
                            screenshotFile);


                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The package name is appended directly to share_app_text with no separator
                    // added.
                    String shareLink = activity.getResources().getString(R.string.share_app_text) + activity.getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    // Wrapping the send intent in a chooser makes the target-app picker appear.
                    Intent i = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_app_chooser_title));
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {

                    // The finally block runs whether or not sharing succeeded. The runnable
                    // receives this listener and the code 27, and it runs on the current thread's
                    // Looper 2000 ms later.
                    new Handler().postDelayed(new DelayedRunnable(this, 27), 2000);
                    activity.showInterstitialAd();
                }

            }
        }
    }
}
