/*
 * Handles clicks on a setup60 screen according to action. Actions 0 and 1 press firstButton or
 * secondButton, start setup61 or setup59 with a slide animation, show secondInterstitialAd if set,
 * and finish. Any other action disables thirdButton and clears week-old files from com.telronia
 * subfolders of the screenshots directory. It then writes the scroll view to screenshot.png and
 * opens a share chooser. Both outcomes reach a finally block that posts a delayed task and calls
 * showInterstitialAd.
 */
package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup59;
import com.telronia.palestinewallpapers.setup60;
import com.telronia.palestinewallpapers.setup61;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupTertiaryClickListener implements View.OnClickListener {
    /**
     * 0 and 1 navigate; any other value, including negatives, captures and shares.
     */
    public final int action;
    public final setup60 setup;

    public SetupTertiaryClickListener(setup60 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                setup60 activity = setup;

                activity.firstButton.setBackgroundResource(R.drawable.left_pressed);

                Intent intent = new Intent(view.getContext(), setup61.class);
                activity.startActivity(intent);
                // overridePendingTransition only affects the immediately preceding launch, so
                // nothing may start between these calls.
                activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);

                // Both navigation branches read the same secondInterstitialAd field. When it is
                // null, only a debug line is logged.
                InterstitialAd pendingAd = activity.secondInterstitialAd;
                if (pendingAd != null) {
                    pendingAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Called after the launch and the ad check, so setup60 leaves the back stack with
                // setup61 on top.
                activity.finish();
                break;
            case 1:
                setup60 activity60 = setup;

                activity60.secondButton.setBackgroundResource(R.drawable.middle_pressed);

                Intent midIntent = new Intent(view.getContext(), setup59.class);
                activity60.startActivity(midIntent);
                // This uses the opposite direction to action 0's pair.
                activity60.overridePendingTransition(R.anim.from_left, R.anim.to_right);

                InterstitialAd secondInterstitialAd60 = activity60.secondInterstitialAd;
                if (secondInterstitialAd60 != null) {
                    secondInterstitialAd60.show(activity60);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                activity60.finish();
                break;
            default:
                setup60 activity61 = setup;

                // Disabled immediately so repeat taps are ignored; this branch never re-enables it
                // directly.
                activity61.thirdButton.setEnabled(false);

                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotsDir = new File(screenshotsDirPath);
                // When the path is not an existing directory, the cleanup is skipped and the
                // capture still runs.
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    // Define the time threshold for deletion (e.g., 7 days ago)
                    long timeThreshold = 7 * 24 * 60 * 60 * 1000; // 7 days in milliseconds

                    // Get the list of subdirectories
                    File[] subdirectories = screenshotsDir.listFiles();
                    // listFiles returns null on an I/O error, and then no files are removed.
                    if (subdirectories != null) {
                        for (File subdir : subdirectories) {
                            // Only com.telronia subfolders are swept; other folders and top-level
                            // files stay.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                // Get the list of files in the subdirectory
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    // A file modified 9 days ago is 777,600,000 ms old, which is
                                    // above the 604,800,000 threshold, so it is deleted. One at
                                    // exactly 7 days stays because the comparison is strict.
                                    // lastModified returns 0 for unreadable entries, so they count
                                    // as old.
                                    for (File file : files) {
                                        // Check if the file's last modified time is older than the threshold
                                        if (System.currentTimeMillis() - file.lastModified() > timeThreshold) {
                                            // Delete the file
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View content = activity61.findViewById(R.id.scrollview);
                content.setDrawingCacheEnabled(true);

                // RGB_565 costs 2 bytes per pixel with no alpha, so 1440 by 2560 needs 7,372,800
                // bytes. A zero dimension throws here, before the try.
                Bitmap bitmap = Bitmap.createBitmap(
                        content.getWidth(),
                        content.getHeight(),
                        Bitmap.Config.RGB_565
                );

                // This is given the scroll view, a false flag and the blank bitmap sized just
                // above.
                ScreenshotHelper.captureView(content, false, bitmap);

                try {
                    File file = new File(activity61.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // The quality argument is ignored because PNG is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();

                    // This throws IllegalArgumentException if the file is outside the provider's
                    // configured paths; the catch handles it.
                    Uri uri = FileProvider.getUriForFile(
                            activity61,
                            activity61.getResources().getString(R.string.authority),
                            file
                    );

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/png");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity61.getResources().getString(R.string.pre_app));
                    // The package name is appended to try_app with no separator.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, activity61.getResources().getString(R.string.try_app) + activity61.getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    activity61.startActivity(Intent.createChooser(sharingIntent, activity61.getResources().getString(R.string.share_6)));

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while saving, resolving the URI or starting the chooser ends here,
                    // with a logged trace and a toast.
                    Toast.makeText(activity61, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Posted from finally through the UI thread's looper, so DelayedEnableRunnable
                    // with code 28 runs 2000 ms later however sharing ended.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 28), 2000); // 2 seconds delay
                    activity61.showInterstitialAd();
                }
                break;
        }
    }
}
