/*
 * Handles a click on a setup39 screen, with kind choosing one of three actions. The two navigation
 * kinds mark their button pressed, open setup40 or setup38 with a custom transition, and show
 * pendingInterstitialAd if Setup39AdLoadListener has stored one. They then finish this activity.
 * The share kind deletes week-old files, saves the screenshot_root view as a PNG in the app's
 * external files directory and offers it through a chooser. On every path it then posts a
 * DelayedEnableRunnable and calls showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup38;
import com.telronia.palestinewallpapers.setup39;
import com.telronia.palestinewallpapers.setup40;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

public final class Setup39NavShareClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 opens setup40, 1 opens setup38, and any other value shares.
     */
    public final int kind;
    public final setup39 activity;

    public Setup39NavShareClickListener(setup39 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kinds 0 and 1 switch screens, any other kind shares a screenshot of the page.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(view.getContext(), setup40.class));
                // overridePendingTransition only applies when called immediately after
                // startActivity, so its position here matters.
                activity.overridePendingTransition(2130772013, 2130772014);
                InterstitialAd adForNext = activity.pendingInterstitialAd;
                // Null means the load failed or is still running; navigation proceeds regardless,
                // only the ad is skipped.
                if (adForNext != null) {
                    adForNext.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Finishing keeps this screen off the back stack, so Back from the new screen does
                // not return here.
                activity.finish();
                return;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup38.class));
                activity.overridePendingTransition(2130772012, 2130772015);
                // Both navigation directions read the same pendingInterstitialAd field.
                InterstitialAd adForPrevious = activity.pendingInterstitialAd;
                if (adForPrevious != null) {
                    adForPrevious.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                return;
            default:
                // Disabled first so repeated taps cannot start another share while this one runs;
                // this method never enables it again.
                activity.thirdButton.setEnabled(false);
                // Delete files older than seven days from matching subfolders of the screenshot directory.
                File file = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                // The exists, isDirectory and null-listing checks make cleanup a no-op when the
                // folder is missing or cannot be listed.
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File dir : files) {
                            if (dir.isDirectory() && dir.getName().startsWith("com.example")) {
                                File[] children = dir.listFiles();
                                if (children != null) {
                                    for (File child : children) {
                                        // Example: a file touched ten days ago is 864,000,000 ms
                                        // old, above 604,800,000, so it is removed; one from
                                        // yesterday stays. Failed deletes are ignored.
                                        if (System.currentTimeMillis() - child.lastModified() > 604800000) {
                                            child.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View screenView = activity.findViewById(R.id.screenshot_root);
                screenView.setDrawingCacheEnabled(true);
                // A view of zero width or height, as before layout, makes createBitmap throw
                // before the try, so neither the catch nor the finally runs. RGB_565 drops alpha,
                // so transparent areas are not preserved.
                Bitmap bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(screenView, false, bitmap);
                try {
                    // Every share writes to the same file name, replacing the last screenshot.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile throws if the authority or the file's folder does not match a
                    // configured provider path; the catch then logs the error and shows a toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_app_subject));
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.getResources().getString(R.string.share_app_text));
                    // The package name is concatenated straight onto the share text with no
                    // separator added here.
                    sb.append(activity.getPackageName());
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs after both success and failure. The Handler is tied to the current
                    // thread's looper, so the task runs on this thread 2000 ms later.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 4), 2000);
                    activity.showInterstitialAd();
                }
                return;
        }
    }
}
