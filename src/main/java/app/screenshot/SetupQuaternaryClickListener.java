/*
 * Dispatches clicks on a setup38 screen by action. Actions 0 and 1 press firstButton or
 * secondButton, open setup39 or setup37 with a slide animation, and show pendingInterstitialAd
 * when InterstitialLoadCallback has stored one, then finish. Any other action disables thirdButton
 * and sweeps old files from the screenshots directory. It then captures the scroll view to
 * screenshot.png and launches a share chooser. Its finally block always posts a delayed task and
 * calls showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup37;
import com.telronia.palestinewallpapers.setup38;
import com.telronia.palestinewallpapers.setup39;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupQuaternaryClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 and 1 navigate, and anything else shares a screenshot.
     */
    public final int action;
    public final setup38 setup;

    public SetupQuaternaryClickListener(setup38 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                setup38 activity = setup;

                activity.firstButton.setBackgroundResource(R.drawable.left_pressed);

                Intent intent = new Intent(view.getContext(), setup39.class);
                activity.startActivity(intent);
                // Must follow startActivity with no launch in between for the from_right/to_left
                // pair to apply.
                activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);

                // Filled by InterstitialLoadCallback slot 0 on a successful load and nulled on
                // failure; when null, navigation still proceeds.
                InterstitialAd pendingAd = activity.pendingInterstitialAd;
                if (pendingAd != null) {
                    pendingAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Finishing after the launch leaves setup39 as the screen Back returns from, with
                // setup38 gone.
                activity.finish();
                break;
            case 1:
                setup38 activity38 = setup;

                activity38.secondButton.setBackgroundResource(R.drawable.middle_pressed);

                Intent midIntent = new Intent(view.getContext(), setup37.class);
                activity38.startActivity(midIntent);
                // This is the mirror pair of action 0's animation.
                activity38.overridePendingTransition(R.anim.from_left, R.anim.to_right);

                InterstitialAd pendingAd38 = activity38.pendingInterstitialAd;
                if (pendingAd38 != null) {
                    pendingAd38.show(activity38);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                activity38.finish();
                break;
            default:
                setup38 activity39 = setup;

                // Turned off at once so a second tap cannot start another capture while this one
                // runs.
                activity39.thirdButton.setEnabled(false);

                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotsDir = new File(screenshotsDirPath);
                // If the path names no directory, the sweep is skipped but the capture still
                // happens.
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    // Define the time threshold for deletion (e.g., 7 days ago)
                    long timeThreshold = 7 * 24 * 60 * 60 * 1000; // 7 days in milliseconds

                    // Get the list of subdirectories
                    File[] subdirectories = screenshotsDir.listFiles();
                    if (subdirectories != null) {
                        for (File subdir : subdirectories) {
                            // Entries in the top directory that are not com.telronia subfolders
                            // are left untouched.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                // Get the list of files in the subdirectory
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    // A file 10 days old is 864,000,000 ms behind now, which is
                                    // above 604,800,000, so it is deleted. lastModified returns 0
                                    // for an entry it cannot read, so such entries count as old
                                    // too.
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

                View content = activity39.findViewById(R.id.scrollview);
                content.setDrawingCacheEnabled(true);

                // The bitmap uses the scroll view's own width and height at 2 bytes per pixel; 720
                // by 1280 gives 1,843,200 bytes. A zero dimension throws before the try.
                Bitmap bitmap = Bitmap.createBitmap(
                        content.getWidth(),
                        content.getHeight(),
                        Bitmap.Config.RGB_565
                );

                ScreenshotHelper.captureView(content, false, bitmap);

                try {
                    File file = new File(activity39.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();

                    // The authority string must match a FileProvider declared for this file's
                    // location, or an IllegalArgumentException lands in the catch.
                    Uri uri = FileProvider.getUriForFile(
                            activity39,
                            activity39.getResources().getString(R.string.authority),
                            file
                    );

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/png");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity39.getResources().getString(R.string.pre_app));
                    // EXTRA_TEXT is try_app with the package name appended directly.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, activity39.getResources().getString(R.string.try_app) + activity39.getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    activity39.startActivity(Intent.createChooser(sharingIntent, activity39.getResources().getString(R.string.share_6)));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Writing, URI lookup and chooser launch failures all end here, giving a
                    // logged trace and a short toast.
                    Toast.makeText(activity39, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs in finally, so DelayedEnableRunnable with code 3 is posted to the UI
                    // thread's looper for 2000 ms later whether the share worked or not.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 3), 2000); // 2 seconds delay
                    activity39.showInterstitialAd();
                }
                break;
        }
    }
}
