/*
 * Handles three kinds of click on a setup14 screen, selected by action. Actions 0 and 1 mark a
 * button pressed, open setup15 or setup13 with a slide transition, show pendingAd if it is set,
 * and finish this screen. Any other action disables rightButton and deletes week-old files under
 * the screenshots directory. It then renders the scroll view into a PNG and offers it through a
 * share chooser. Whether sharing works or fails, it schedules a delayed task and shows the
 * screen's interstitial.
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
import com.telronia.palestinewallpapers.setup13;
import com.telronia.palestinewallpapers.setup14;
import com.telronia.palestinewallpapers.setup15;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupPrimaryClickListener implements View.OnClickListener {
    /**
     * 0 and 1 navigate; every other value, negatives included, takes the screenshot-and-share
     * path.
     */
    public final int action;
    public final setup14 setup;

    public SetupPrimaryClickListener(setup14 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                setup14 activity = setup;

                activity.leftButton.setBackgroundResource(R.drawable.left_pressed);

                Intent intent = new Intent(view.getContext(), setup15.class);
                activity.startActivity(intent);
                // overridePendingTransition only affects the startActivity or finish call just
                // before it, so it must stay directly after startActivity.
                activity.overridePendingTransition(R.anim.from_right, R.anim.to_left);

                InterstitialAd pendingAd = activity.pendingAd;
                if (pendingAd != null) {
                    pendingAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // finish() drops setup14 from the back stack, so Back from the new screen does not
                // return here.
                activity.finish();
                break;
            case 1:
                setup14 activity14 = setup;

                activity14.middleButton.setBackgroundResource(R.drawable.middle_pressed);

                Intent midIntent = new Intent(view.getContext(), setup13.class);
                activity14.startActivity(midIntent);
                activity14.overridePendingTransition(R.anim.from_left, R.anim.to_right);

                InterstitialAd pendingAd14 = activity14.pendingAd;
                if (pendingAd14 != null) {
                    pendingAd14.show(activity14);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                activity14.finish();
                break;
            default:
                setup14 activity15 = setup;

                // Disabled first so that repeat taps are ignored; nothing in this branch
                // re-enables it directly.
                activity15.rightButton.setEnabled(false);

                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotsDir = new File(screenshotsDirPath);
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    // Define the time threshold for deletion (e.g., 7 days ago)
                    long timeThreshold = 7 * 24 * 60 * 60 * 1000; // 7 days in milliseconds

                    // Get the list of subdirectories
                    File[] subdirectories = screenshotsDir.listFiles();
                    // listFiles gives null on an I/O error, in which case the whole sweep is
                    // skipped.
                    if (subdirectories != null) {
                        for (File subdir : subdirectories) {
                            // Only subfolders with the com.telronia prefix are swept; loose files
                            // in the top directory are never deleted.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                // Get the list of files in the subdirectory
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    // The threshold is 604,800,000 ms. A file modified 8 days ago
                                    // gives 691,200,000 and is deleted; one at exactly 7 days is
                                    // kept because the test is strict.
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

                View content = activity15.findViewById(R.id.scrollview);
                content.setDrawingCacheEnabled(true);

                // RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 2400 view needs
                // 5,184,000 bytes. createBitmap throws on a zero width or height, and that happens
                // before the try.
                Bitmap bitmap = Bitmap.createBitmap(
                        content.getWidth(),
                        content.getHeight(),
                        Bitmap.Config.RGB_565
                );

                ScreenshotHelper.captureView(content, false, bitmap);

                try {
                    // The fixed name means each share overwrites the previous screenshot.png.
                    File file = new File(activity15.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();

                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // authority's configured paths; the catch turns that into a toast.
                    Uri uri = FileProvider.getUriForFile(
                            activity15,
                            activity15.getResources().getString(R.string.authority),
                            file
                    );

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/png");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity15.getResources().getString(R.string.pre_app));
                    // The try_app text is followed directly by the package name, with no separator
                    // added here.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, activity15.getResources().getString(R.string.try_app) + activity15.getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    activity15.startActivity(Intent.createChooser(sharingIntent, activity15.getResources().getString(R.string.share_6)));

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity15, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Handler() binds to the calling thread's looper, which is the UI thread for a
                    // click, so DelayedRunnable with code 7 runs there 2000 ms later after success
                    // or failure.
                    new Handler().postDelayed(new DelayedRunnable(this, 7), 2000); // 2 seconds delay
                    activity15.showInterstitialAd();
                }
                break;
        }
    }
}
