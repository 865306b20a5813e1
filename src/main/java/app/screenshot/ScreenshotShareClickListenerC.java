/*
 * Handles clicks for three buttons of a setup23 screen, chosen by the variant given at
 * construction. Variants 0 and 1 open setup24 or setup22 with a transition, show
 * secondInterstitialAd if it is loaded, and close the current screen. Any other variant prunes
 * week-old files from prefixed subfolders of a screenshot directory, renders screenshotContainer
 * into a bitmap, saves it as screenshot.png and shares it through a chooser. secondInterstitialAd
 * is filled by InterstitialLoadCallbackB built with variant 0; the share branch calls setup23's
 * showInterstitial() instead.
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
import com.telronia.palestinewallpapers.setup22;
import com.telronia.palestinewallpapers.setup23;
import com.telronia.palestinewallpapers.setup24;

import java.io.File;
import java.io.FileOutputStream;

import interstitial.InterstitialAd;
import tasks.DelayedRunnable;
import util.ScreenshotHelper;

public final class ScreenshotShareClickListenerC implements View.OnClickListener {
    /**
     * 0 handles firstButton, 1 secondButton, any other value thirdButton and the share flow.
     */
    public final int variant;
    public final setup23 activity;

    public ScreenshotShareClickListenerC(setup23 setup23, int i) {
        this.variant = i;
        this.activity = setup23;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InterstitialAd interstitialAd;
        switch (this.variant) {
            case 0:
                this.activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup24.class));
                // Only applies if called right after startActivity; the two values serve as enter
                // and exit animation resource IDs.
                this.activity.overridePendingTransition(2130772013, 2130772014);
                // When the slot is null the screen still changes; only a log line is written.
                interstitialAd = this.activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // finish() closes setup23 so the new screen takes its place instead of sitting
                // above it.
                this.activity.finish();
                return;
            case 1:
                this.activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup22.class));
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
                // Disabled views deliver no clicks, so repeat taps are ignored while sharing runs;
                // nothing here enables it again.
                this.activity.thirdButton.setEnabled(false);
                File directory = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                if (directory.exists() && directory.isDirectory()) {
                    // listFiles() returns null if the directory cannot be read, hence the null
                    // checks.
                    File[] folders = directory.listFiles();
                    if (folders != null) {
                        for (File folder : folders) {
                            // Only one level of subfolders with the "com.telronia" prefix is
                            // pruned.
                            if (folder.isDirectory() && folder.getName().startsWith("com.telronia")) {
                                File[] files = folder.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // remove files older than seven days
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                                            // 604,800,000 ms equals 7 × 86,400,000. A file
                                            // modified 9 days ago (777,600,000 ms) is removed; a
                                            // file at exactly 7 days stays because the comparison
                                            // is strict. delete() fails on a non-empty directory
                                            // and its result is ignored.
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
                // createBitmap throws when the container has width or height 0, and that happens
                // before the try, so no delayed task or ad follows. At 2 bytes per RGB_565 pixel a
                // 720×1280 view needs 1,843,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(container, false, bitmap);
                try {
                    try {
                        // The name is fixed, so each share overwrites the previous screenshot.png.
                        File screenshotFile = new File(this.activity.getExternalFilesDir(null), "screenshot.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // getUriForFile throws IllegalArgumentException for a file outside the
                        // provider's configured paths, which lands in the catch.
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.share_app_subject));
                        // The package name is concatenated straight onto the text resource, with
                        // no separator.
                        intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.share_app_text) + this.activity.getPackageName());
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getString(R.string.share_app_chooser_title)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this.activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    }
                } finally {
                    // Reached after success or failure; the task receives this listener and the
                    // value 17 and runs 2000 ms later on the looper of the creating thread.
                    new Handler().postDelayed(new DelayedRunnable(this, 17), 2000L);
                    this.activity.showInterstitial();
                }
        }
    }
}
