/*
 * Handles the three buttons of a setup31 screen, with the action code fixed at construction
 * choosing the branch. Codes 0 and 1 open setup32 or setup30 with a slide, show
 * timedInterstitialAd when it is loaded, and close this screen. Any other code disables the right
 * button and sweeps old files. It then renders imageView4 into a PNG, offers it through a share
 * chooser, posts a delayed task and asks the activity to show its interstitial.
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
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup30;
import com.telronia.palestinewallpapers.setup31;
import com.telronia.palestinewallpapers.setup32;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup31ClickListener implements View.OnClickListener {
    public final int action;
    public final setup31 activity;

    public Setup31ClickListener(setup31 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are matched, so every other value, negatives included, runs the screenshot
        // branch.
        switch (this.action) {
            case 0:
                activity.leftButton.setBackgroundResource(R.drawable.buttonpress);
                activity.startActivity(new Intent(v.getContext(), setup32.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The field is read into a local once. If it is still null because the load has
                // not finished or has failed, navigation goes ahead and only a log line is
                // written.
                InterstitialAd interstitialAd = activity.timedInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // This runs whether or not an ad appeared, so this screen is closed in this branch
                // once setup32 is requested.
                activity.finish();
                return;
            case 1:
                setup31 activity2 = this.activity;
                activity2.middleButton.setBackgroundResource(R.drawable.buttonpress2);
                activity2.startActivity(new Intent(v.getContext(), setup30.class));
                activity2.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                InterstitialAd interstitialAd2 = activity2.timedInterstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity2);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity2.finish();
                return;
            default:
                setup31 activity3 = this.activity;
                // The button is disabled first, so further taps cannot enter this branch while it
                // runs. Nothing in this method turns it back on.
                activity3.rightButton.setEnabled(false);

                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // The sweep only touches subfolders named "com.telronia…". A missing folder or a
                // null listing skips it.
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
                // RGB_565 keeps 2 bytes per pixel and no alpha, so a 1080 by 1920 view takes 1080
                // * 1920 * 2 = 4,147,200 bytes. A zero width or height, as before layout, makes
                // createBitmap throw.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                // Creating and capturing the bitmap happen before the try, so only failures in
                // writing the file, looking up the URI or opening the chooser reach the toast
                // below.
                ScreenshotHelper.captureView(view, false, createBitmap);
                try {
                    // The same file name is reused, so each share overwrites the previous
                    // screenshot in the app's external files folder.
                    File file3 = new File(activity3.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile throws when the authority names no declared provider or the
                    // file lies outside that provider's paths, and the catch turns this into the
                    // toast.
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
                    // Because this is in finally, the 2000 ms task is posted and the ad is
                    // requested whether sharing succeeded or failed. new Handler() binds to the UI
                    // thread, which is where onClick runs.
                    new Handler().postDelayed(new DelayedRunnable(this, 26), 2000L);
                    activity3.showInterstitialAd();
                }
                return;
        }
    }
}
