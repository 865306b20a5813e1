/*
 * Routes clicks on a setup15 screen by action. Actions 0 and 1 press leftButton or middleButton
 * and launch setup16 or setup14 with a slide transition. They show pendingAd when
 * InterstitialLoadCallbackPrimary has stored one, then finish. Any other action disables
 * rightButton and removes files older than a week from com.telronia subfolders. It then snapshots
 * the scroll view to a PNG shared through a chooser. Its finally block always schedules a delayed
 * task and shows the interstitial.
 */
package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import tasks.DelayedRunnable;
import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup14;
import com.telronia.palestinewallpapers.setup15;
import com.telronia.palestinewallpapers.setup16;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupSecondaryClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; all other values reach the share path.
     */
    public final int action;
    public final setup15 setup;

    public SetupSecondaryClickListener(setup15 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                setup15 activity = setup;

                activity.leftButton.setBackgroundResource(R.drawable.left_pressed);

                Intent intent = new Intent(view.getContext(), setup16.class);
                activity.startActivity(intent);
                // overridePendingTransition applies only to the launch just before it, so the two
                // calls must stay adjacent.
                activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);

                // Written by InterstitialLoadCallbackPrimary slot 0, which nulls it after a failed
                // load; when it is null, the click only logs.
                InterstitialAd pendingAd = activity.pendingAd;
                if (pendingAd != null) {
                    pendingAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Called after the launch so setup15 leaves the back stack once setup16 is on top.
                activity.finish();
                break;
            case 1:
                setup15 activity15 = setup;

                activity15.middleButton.setBackgroundResource(R.drawable.middle_pressed);

                Intent midIntent = new Intent(view.getContext(), setup14.class);
                activity15.startActivity(midIntent);
                // This reverses action 0's slide, using from_left and to_right.
                activity15.overridePendingTransition(R.anim.from_left, R.anim.to_right);

                InterstitialAd pendingAd15 = activity15.pendingAd;
                if (pendingAd15 != null) {
                    pendingAd15.show(activity15);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                activity15.finish();
                break;
            default:
                setup15 activity16 = setup;

                // Disabled before any work so a quick second tap does nothing; this branch never
                // enables it again itself.
                activity16.rightButton.setEnabled(false);

                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotsDir = new File(screenshotsDirPath);
                // An absent directory skips the cleanup but not the capture.
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    // Define the time threshold for deletion (e.g., 7 days ago)
                    long timeThreshold = 7 * 24 * 60 * 60 * 1000; // 7 days in milliseconds

                    // Get the list of subdirectories
                    File[] subdirectories = screenshotsDir.listFiles();
                    if (subdirectories != null) {
                        for (File subdir : subdirectories) {
                            // Folders without the com.telronia prefix, and plain files at the top
                            // level, are never touched.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                // Get the list of files in the subdirectory
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    // Files modified more than 604,800,000 ms ago are deleted: 8
                                    // days gives 691,200,000 and is deleted, while 6 days gives
                                    // 518,400,000 and is kept. Results of delete are ignored.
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

                View content = activity16.findViewById(R.id.scrollview);
                content.setDrawingCacheEnabled(true);

                // At RGB_565's 2 bytes per pixel, a 1080 by 1920 view needs 4,147,200 bytes. A
                // zero width or height throws here, outside the try.
                Bitmap bitmap = Bitmap.createBitmap(
                        content.getWidth(),
                        content.getHeight(),
                        Bitmap.Config.RGB_565
                );

                ScreenshotHelper.captureView(content, false, bitmap);

                try {
                    // Reused on every share, so each capture replaces the previous screenshot.png
                    // in the app's external files directory.
                    File file = new File(activity16.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();

                    // An IllegalArgumentException from a file outside the configured provider
                    // paths is caught below and shown as a toast.
                    Uri uri = FileProvider.getUriForFile(
                            activity16,
                            activity16.getResources().getString(R.string.authority),
                            file
                    );

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/png");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity16.getResources().getString(R.string.pre_app));
                    // No separator is inserted between try_app and the package name.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, activity16.getResources().getString(R.string.try_app) + activity16.getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    activity16.startActivity(Intent.createChooser(sharingIntent, activity16.getResources().getString(R.string.share_6)));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from saving or sharing ends here, with a logged trace and a
                    // short toast.
                    Toast.makeText(activity16, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // The no-argument Handler uses the click thread's looper, so DelayedRunnable
                    // with code 8 runs on the UI thread 2000 ms later, after success or failure.
                    new Handler().postDelayed(new DelayedRunnable(this, 8), 2000); // 2 seconds delay
                    activity16.showInterstitialAd();
                }
                break;
        }
    }
}
