/*
 * Handles clicks for three buttons of a setup7 screen, chosen by the variant given at
 * construction. Variants 0 and 1 open setup8 or setup6 with a transition, show
 * secondInterstitialAd if present, and close the current screen. Any other variant prunes week-old
 * files from prefixed subfolders of a screenshot directory, captures screenshotContainer into a
 * bitmap, writes screenshot.png to app-specific external storage and offers it through the share
 * chooser. secondInterstitialAd is filled by InterstitialLoadCallbackD built with variant 0, while
 * the share branch calls setup7's showInterstitialAd() after a delayed task is posted.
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
import com.telronia.palestinewallpapers.setup6;
import com.telronia.palestinewallpapers.setup7;
import com.telronia.palestinewallpapers.setup8;

import java.io.File;
import java.io.FileOutputStream;

import interstitial.InterstitialAd;
import util.ScreenshotHelper;

public final class ScreenshotShareClickListenerD implements View.OnClickListener {
    /**
     * 0 handles firstButton, 1 secondButton, any other value thirdButton and the share flow.
     */
    public final int variant;
    public final setup7 activity;

    public ScreenshotShareClickListenerD(setup7 setup7, int i) {
        this.variant = i;
        this.activity = setup7;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InterstitialAd interstitialAd;
        switch (this.variant) {
            case 0:
                this.activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup8.class));
                // Must follow startActivity immediately to apply to this switch; the two numbers
                // are passed as the enter and exit animation resource IDs.
                this.activity.overridePendingTransition(2130772013, 2130772014);
                // secondInterstitialAd holds an InterstitialAd. If it is null, the screen still changes and
                // only a log line is written.
                interstitialAd = this.activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // finish() closes setup7, so the new screen replaces it instead of stacking above
                // it.
                this.activity.finish();
                return;
            case 1:
                this.activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup6.class));
                this.activity.overridePendingTransition(2130772012, 2130772015);
                interstitialAd = this.activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                this.activity.finish();
                return;
            default:
                // A disabled view delivers no clicks, so repeat taps are ignored during the share
                // work; this method does not enable it again.
                this.activity.thirdButton.setEnabled(false);
                File directory = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                if (directory.exists() && directory.isDirectory()) {
                    // listFiles() returns null when the directory cannot be listed, which the null
                    // checks guard against.
                    File[] folders = directory.listFiles();
                    if (folders != null) {
                        for (File folder : folders) {
                            // Only "com.telronia" subfolders are pruned, and their subdirectories
                            // are not descended into.
                            if (folder.isDirectory() && folder.getName().startsWith("com.telronia")) {
                                File[] files = folder.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // remove files older than seven days
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                                            // The threshold is 7 × 86,400,000 = 604,800,000 ms. A
                                            // file last modified 8 days ago (691,200,000 ms) goes;
                                            // one exactly 7 days old stays because the test is
                                            // strict. A failed delete is not reported.
                                            oldFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View container = this.activity.findViewById(R.id.screenshotContainer);
                container.setDrawingCacheEnabled(true);
                // Width and height come from the laid-out container; if either is 0, createBitmap
                // throws before the try, so neither the delayed task nor the ad runs. RGB_565 uses
                // 2 bytes per pixel: 1080×1920 gives 4,147,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(container, false, bitmap);
                try {
                    try {
                        // A fixed name in getExternalFilesDir(null), so each share replaces the
                        // last screenshot.png.
                        File screenshotFile = new File(this.activity.getExternalFilesDir(null), "screenshot.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                        // PNG is lossless, so the quality value 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // The content URI lets the receiving app read the file; getUriForFile
                        // throws IllegalArgumentException if the file lies outside the provider's
                        // configured paths.
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.share_app_subject));
                        // The package name follows the text resource directly, with no separator
                        // added.
                        intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.share_app_text) + this.activity.getPackageName());
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getString(R.string.share_app_chooser_title)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Every failure from writing the file to starting the chooser ends here.
                        Toast.makeText(this.activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    }
                } finally {
                    // Runs on success and failure alike; the task receives this listener and the
                    // value 8 and runs 2000 ms later on the looper of the creating thread.
                    new Handler().postDelayed(new DelayedTask(this, 8), 2000L);
                    this.activity.showInterstitialAd();
                }
        }
    }
}
