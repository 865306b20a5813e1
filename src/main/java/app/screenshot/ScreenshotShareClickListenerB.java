/*
 * Handles clicks for three buttons of a setup46 screen, chosen by the variant given at
 * construction. Variants 0 and 1 open setup47 or setup45 with a transition, show spareAd if one is
 * loaded, and close the current screen. Any other variant prunes week-old files from prefixed
 * subfolders of a screenshot directory, captures screenshotContainer into a bitmap, writes it to
 * screenshot.png in app-specific external storage and shares it through a chooser. The spareAd
 * slot is filled by InterstitialLoadCallbackC built with variant 0; the share branch instead calls
 * setup46's showInterstitialAd().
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
import com.telronia.palestinewallpapers.setup45;
import com.telronia.palestinewallpapers.setup46;
import com.telronia.palestinewallpapers.setup47;

import java.io.File;
import java.io.FileOutputStream;

import interstitial.InterstitialAd;
import util.ScreenshotHelper;

public final class ScreenshotShareClickListenerB implements View.OnClickListener {
    /**
     * 0 handles firstButton, 1 secondButton, any other value thirdButton and the share flow.
     */
    public final int variant;
    public final setup46 activity;

    public ScreenshotShareClickListenerB(setup46 setup46, int i) {
        this.variant = i;
        this.activity = setup46;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InterstitialAd interstitialAd;
        switch (this.variant) {
            case 0:
                this.activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup47.class));
                // Must come straight after startActivity to affect this switch; the arguments are
                // used as the enter and exit animation resource IDs.
                this.activity.overridePendingTransition(2130772013, 2130772014);
                // A null spareAd does not block navigation: the new screen is already started and
                // only a log line replaces the ad.
                interstitialAd = this.activity.spareAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // finish() closes setup46, so the new screen replaces it rather than stacking
                // above it.
                this.activity.finish();
                return;
            case 1:
                this.activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup45.class));
                this.activity.overridePendingTransition(2130772012, 2130772015);
                interstitialAd = this.activity.spareAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this.activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                this.activity.finish();
                return;
            default:
                // Disabled first so further taps deliver no clicks during the share work; this
                // method never enables it again.
                this.activity.thirdButton.setEnabled(false);
                File directory = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                if (directory.exists() && directory.isDirectory()) {
                    // listFiles() returns null when the path cannot be read, which both null
                    // checks cover.
                    File[] folders = directory.listFiles();
                    if (folders != null) {
                        for (File folder : folders) {
                            // Only subfolders named with the "com.telronia" prefix are pruned.
                            // Loose files in the top directory are kept.
                            if (folder.isDirectory() && folder.getName().startsWith("com.telronia")) {
                                File[] files = folder.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // remove files older than seven days
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                                            // 604,800,000 ms is 7 × 24 × 3,600,000. A file touched
                                            // 10 days ago (864,000,000 ms) is deleted; one touched
                                            // 6 days ago (518,400,000 ms) is kept.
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
                // Sized to the container's current layout; a width or height of 0 makes
                // createBitmap throw before the try, skipping the finally block. RGB_565 keeps 2
                // bytes per pixel and no alpha channel.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(container, false, bitmap);
                try {
                    try {
                        File screenshotFile = new File(this.activity.getExternalFilesDir(null), "screenshot.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                        // PNG is lossless, so the quality value 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // A content URI lets the receiving app read the file without a raw path;
                        // getUriForFile throws IllegalArgumentException when the file is outside
                        // the provider's configured paths.
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.share_app_subject));
                        // The package name is appended directly after the text resource, with no
                        // separator.
                        intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.share_app_text) + this.activity.getPackageName());
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getString(R.string.share_app_chooser_title)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures in writing, URI lookup or starting the chooser all end here.
                        Toast.makeText(this.activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    }
                } finally {
                    // Runs after success or failure alike; the task gets this listener and the
                    // value 12 and runs 2000 ms later on the looper of the thread that created the
                    // Handler.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 12), 2000L);
                    this.activity.showInterstitialAd();
                }
        }
    }
}
