/*
 * Handles clicks for three buttons of a setup69 screen, chosen by the variant given at
 * construction. Variants 0 and 1 switch to setup70 or setup68 with a transition, ask setup69 to
 * show its interstitial, then close the current screen. Any other variant prunes week-old files
 * from prefixed subfolders of a screenshot directory, renders screenshotContainer into a bitmap,
 * saves it as screenshot.png in app-specific external storage and offers it through the system
 * share chooser. The secondInterstitialAd slot it shows afterwards is filled by
 * InterstitialLoadCallbackA built with a nonzero variant.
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
import com.telronia.palestinewallpapers.setup68;
import com.telronia.palestinewallpapers.setup69;
import com.telronia.palestinewallpapers.setup70;

import java.io.File;
import java.io.FileOutputStream;

import interstitial.InterstitialAd;
import util.ScreenshotHelper;

public final class ScreenshotShareClickListenerA implements View.OnClickListener {
    /**
     * 0 handles firstButton, 1 secondButton, and any other value runs the share flow on
     * thirdButton.
     */
    public final int variant;
    public final setup69 activity;

    public ScreenshotShareClickListenerA(setup69 setup69, int i) {
        this.variant = i;
        this.activity = setup69;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InterstitialAd interstitialAd;
        switch (this.variant) {
            case 0:
                this.activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup70.class));
                // overridePendingTransition has to follow startActivity directly to apply to this
                // switch; the two numbers are passed as the enter and exit animation resource IDs.
                this.activity.overridePendingTransition(2130772013, 2130772014);
                this.activity.showInterstitialAd();
                this.activity.finish();
                break;
            case 1:
                this.activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                this.activity.startActivity(new Intent(view.getContext(), setup68.class));
                this.activity.overridePendingTransition(2130772012, 2130772015);
                this.activity.showInterstitialAd();
                this.activity.finish();
                break;
            default:
                // A disabled view delivers no clicks, so repeat taps are ignored while the share
                // work runs; nothing in this method enables it again.
                this.activity.thirdButton.setEnabled(false);
                File directory = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                if (directory.exists() && directory.isDirectory()) {
                    File[] folders = directory.listFiles();
                    if (folders != null) {
                        for (File folder : folders) {
                            // Only subfolders whose names start with "com.telronia" are pruned, one
                            // level deep. Plain files in the top directory are left alone.
                            if (folder.isDirectory() && folder.getName().startsWith("com.telronia")) {
                                File[] files = folder.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // remove files older than seven days
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                                            // The limit is 7 × 86,400,000 = 604,800,000 ms. A file
                                            // last changed 8 days ago (about 691,200,000 ms) is
                                            // deleted; one exactly 7 days old stays because the
                                            // test is strict. The result of delete() is not
                                            // checked.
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
                // createBitmap throws if width or height is 0, and this is outside the try, so the
                // finally block would not run. RGB_565 uses 2 bytes per pixel with no alpha: a
                // 1080×1920 view takes 4,147,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(container, false, bitmap);
                try {
                    try {
                        // Every share writes the same screenshot.png, replacing the previous one.
                        File screenshotFile = new File(this.activity.getExternalFilesDir(null), "screenshot.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // the provider's configured paths; the catch below turns that into the
                        // toast.
                        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.share_app_subject));
                        intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.share_app_text) + this.activity.getPackageName());
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getString(R.string.share_app_chooser_title)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this.activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    }
                } finally {
                    // Runs whether sharing succeeded or failed. new Handler() binds to the calling
                    // thread's looper, and the task receives this listener and the value 7 after
                    // 2000 ms.
                    new Handler().postDelayed(new DelayedTask(this, 7), 2000L);
                    // Unlike cases 0 and 1, this case shows secondInterstitialAd directly. If that slot is
                    // null, only a log line is written.
                    interstitialAd = this.activity.secondInterstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(this.activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
        }
    }
}
