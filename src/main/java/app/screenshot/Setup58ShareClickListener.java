/*
 * Handles the three buttons of a setup58 screen, and the index given at construction picks the
 * action. Indices 0 and 1 go forward to setup59 or back to setup57, show secondInterstitialAd if
 * the activity holds one, and finish the screen. Any other index disables thirdButton, prunes
 * week-old files from a screenshot folder and draws content_container2 into a bitmap. It saves the
 * bitmap as a PNG and shares it through a chooser using a FileProvider URI. Its finally block
 * posts DelayedEnableRunnable with index 25 for a two-second re-enable, then calls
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

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup57;
import com.telronia.palestinewallpapers.setup58;
import com.telronia.palestinewallpapers.setup59;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup58ShareClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 moves to setup59, 1 returns to setup57, and anything else runs the
     * screenshot share.
     */
    public final int id;
    /**
     * Supplies the buttons, the ad fields and the resources. DelayedEnableRunnable case 25 also
     * reads thirdButton through this field.
     */
    public final setup58 activity;

    public Setup58ShareClickListener(setup58 activity, int index) {
        this.id = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                this.activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup59.class);
                activity.startActivity(intent);
                // The forward transition passes this raw enter/exit pair, which takes effect
                // because it directly follows startActivity.
                activity.overridePendingTransition(2130772013, 2130772014);

                // Show the interstitial ad
                InterstitialAd ad = activity.secondInterstitialAd;
                // secondInterstitialAd is null while no ad is loaded. In that case only a log line
                // is written and navigation still goes ahead.
                if (ad != null) {
                    ad.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Finishing this screen means back from setup59 does not come back here.
                activity.finish();
                break;

            case 1:
                this.activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent2 = new Intent(v.getContext(), setup57.class);
                activity.startActivity(intent2);
                // The backward move uses a separate animation pair from the forward one.
                activity.overridePendingTransition(2130772012, 2130772015);

                // Show the interstitial ad
                InterstitialAd ad2 = activity.secondInterstitialAd;
                if (ad2 != null) {
                    ad2.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                activity.finish();
                break;

            default:
                // The button is disabled before any file work so that a second tap cannot begin
                // another share during this one.
                activity.thirdButton.setEnabled(false);

                // The folder is named by ScreenshotHelper.buildPath, given a new StringBuilder and
                // a fixed suffix.
                final File fileToCheck = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));

                // Check if the directory exists and is a directory
                if (fileToCheck.exists() && fileToCheck.isDirectory()) {
                    File[] files = fileToCheck.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            // Only subfolders with the fixed name prefix have their contents
                            // checked; everything else in the folder is left in place.
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                // If it's a directory and starts with "com.telronia", list its files
                                File[] subFiles = file.listFiles();
                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // Check if the file's last modified time is more than 7 days ago
                                        long lastModified = subFile.lastModified();
                                        // The threshold is 604,800,000 ms, within int range. A
                                        // file that reports lastModified 0 counts as expired, and
                                        // entries that fail to delete, such as non-empty folders,
                                        // remain.
                                        if (System.currentTimeMillis() - lastModified > 7 * 24 * 60 * 60 * 1000) { // 7 days in milliseconds
                                            // Delete the file
                                            subFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Get the view to capture
                View contentView = activity.findViewById(R.id.content_container2);
                contentView.setDrawingCacheEnabled(true);

                // An RGB_565 bitmap costs 2 bytes per pixel, so a 1080x2340 view takes 5,054,400
                // bytes. If the view has zero width or height, createBitmap throws before the try,
                // and the re-enable in finally never gets scheduled.
                Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);
                // ScreenshotHelper.captureView receives the view, false and this bitmap, and the
                // bitmap is what gets compressed below.
                ScreenshotHelper.captureView(contentView, false, bitmap);
                try {
                    // Save the screenshot to a file
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream out = new FileOutputStream(screenshotFile);
                    // The quality argument is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    // Get the file URI
                    Uri screenshotUri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), screenshotFile);

                    // Intent to share the screenshot
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The share text ends with the package name, joined without a separator.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    // File, URI and chooser failures all end here, with a printed trace and a
                    // toast.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after two seconds
                    Handler handler = new Handler();
                    // The re-enable is queued whether or not the share succeeded, on a Handler
                    // bound to the clicking thread. Index 25 makes DelayedEnableRunnable cast back
                    // to this class and enable thirdButton.
                    handler.postDelayed(new DelayedEnableRunnable(this,25), 2000);
                    // Show the interstitial ad
                    activity.showInterstitialAd();
                }

        }
    }
}
