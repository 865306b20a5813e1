/*
 * Dispatches clicks for the left, middle and right buttons of a setup29 screen by the index fixed
 * at construction. Left opens setup30 and middle opens setup28; each shows timedInterstitialAd
 * when one is held and then finishes this screen. Right disables itself, prunes week-old files
 * from matching subfolders of a screenshot directory, renders screenshot_root into screenshot.png
 * and launches a share chooser. It always ends by posting a DelayedRunnable and calling the host's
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
import com.telronia.palestinewallpapers.setup28;
import com.telronia.palestinewallpapers.setup29;
import com.telronia.palestinewallpapers.setup30;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;
import tasks.DelayedRunnable;

public final class NavAndShareClickListenerB implements View.OnClickListener {

    /**
     * Index 0 is the left action, 1 the middle action, and any other value the share action.
     */
    public final int index;

    public final setup29 host;

    public NavAndShareClickListenerB(setup29 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                host.leftButton.setBackgroundResource(R.drawable.ic_left_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup30.class));
                host.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                // InterstitialLoadListenerA with index 0 sets this field to the loaded ad, or to
                // null on failure; with null, only a log line is written.
                if (host.timedInterstitialAd != null) {
                    host.timedInterstitialAd.show(host);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Close this screen
                host.finish();
                return;
            }
            case 1: {
                host.middleButton.setBackgroundResource(R.drawable.ic_mid_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup28.class));
                host.overridePendingTransition(R.anim.nav_back_enter, R.anim.nav_back_exit);
                // The middle action uses the same timed ad as the left one, so whichever is tapped
                // first shows the ad the field holds at that moment.
                if (host.timedInterstitialAd != null) {
                    host.timedInterstitialAd.show(host);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Close this screen
                host.finish();
                return;
            }
            default: {
                // Disabled before any file or bitmap work; this method contains no call that
                // enables it again.
                host.rightButton.setEnabled(false);
                // Specify the path to the directory containing your screenshots
                String screenshotDirectoryPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotDirectory = new File(screenshotDirectoryPath);

                // Check if the directory exists and is a directory
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // Get a list of all the files in the directory
                    File[] files = screenshotDirectory.listFiles();
                    // A null result from listFiles, as on an I/O error, skips the whole pruning
                    // loop.
                    if (files != null) {
                        // Look only at folders whose names start with com.telronia
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] folderFiles = file.listFiles();
                                if (folderFiles != null) {
                                    for (File folderFile : folderFiles) {
                                        // Delete the file if it is older than seven days
                                        if (System.currentTimeMillis() - folderFile.lastModified() > 7 * 24 * 60 * 60 * 1000) {
                                            // Subfolders are not descended into, and the ignored
                                            // return value hides any delete that fails.
                                            folderFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View screenshotView = host.findViewById(R.id.screenshot_root);
                screenshotView.setDrawingCacheEnabled(true);
                // A 1080x2400 view in RGB_565 takes 1080*2400*2 = 5,184,000 bytes. The call is
                // outside the try, so a zero width or height before layout throws past the toast
                // handler.
                Bitmap screenshotBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(screenshotView, false, screenshotBitmap);

                // Save the screenshot to a file
                try {
                    // Every share writes to the same screenshot.png, replacing the previous one.
                    File screenshotFile = new File(host.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream screenshotOutputStream = new FileOutputStream(screenshotFile);
                    screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, screenshotOutputStream);
                    screenshotOutputStream.close();

                    // Create a content URI for the screenshot file using the FileProvider class
                    Uri screenshotUri = FileProvider.getUriForFile(host, host.getResources().getString(R.string.authorities), screenshotFile);

                    // Create an intent to launch the share dialog
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, host.getResources().getString(R.string.share_subject));
                    // share_message is followed directly by the package name, with no space added.
                    intent.putExtra(Intent.EXTRA_TEXT, host.getResources().getString(R.string.share_message) + host.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    host.startActivity(Intent.createChooser(intent, host.getResources().getString(R.string.share_chooser)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(host, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Run the delayed task after two seconds, then show the interstitial ad
                    new Handler().postDelayed(new DelayedRunnable(this, 23), 2000);
                    host.showInterstitialAd();
                }
                return;
            }
        }
    }
}
