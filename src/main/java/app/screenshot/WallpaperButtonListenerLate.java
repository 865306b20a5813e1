/*
 * Handles clicks for three buttons on a setup73 screen, picking the action from the index given at
 * construction. Index 0 opens setup74 and index 1 opens setup72; each marks its button pressed,
 * hands the ad decision to setup73's static showAdAfterCooldown and finishes this screen. Any
 * other index disables the third button, prunes week-old files from matching subfolders of a
 * screenshot directory, captures screenshot_root to a PNG and opens a share chooser. It then posts
 * a DelayedTask and calls the host's showInterstitial.
 */
package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup72;
import com.telronia.palestinewallpapers.setup73;
import com.telronia.palestinewallpapers.setup74;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class WallpaperButtonListenerLate implements View.OnClickListener {

    /**
     * 0 means forward navigation, 1 backward navigation, and every other value the screenshot
     * share.
     */
    public final int index;

    public final setup73 host;

    public WallpaperButtonListenerLate(setup73 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                host.firstButton.setBackgroundResource(R.drawable.ic_left_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup74.class));
                host.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                // The ad logic is passed the host through a static method rather than called on
                // the instance, after the next screen is started and before this one finishes.
                setup73.showAdAfterCooldown(host);

                // Close this screen
                host.finish();
                return;
            }
            case 1: {
                host.secondButton.setBackgroundResource(R.drawable.ic_mid_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup72.class));
                host.overridePendingTransition(R.anim.nav_back_enter, R.anim.nav_back_exit);
                setup73.showAdAfterCooldown(host);

                // Close this screen
                host.finish();
                return;
            }
            default: {
                // The third button is disabled up front, and nothing in this method re-enables it.
                host.thirdButton.setEnabled(false);
                // Specify the path to the directory containing your screenshots
                String screenshotDirectoryPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotDirectory = new File(screenshotDirectoryPath);

                // Check if the directory exists and is a directory
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // Get a list of all the files in the directory
                    File[] files = screenshotDirectory.listFiles();
                    // listFiles may return null on an I/O error, in which case pruning is skipped.
                    if (files != null) {
                        // Look only at folders whose names start with com.telronia
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] folderFiles = file.listFiles();
                                if (folderFiles != null) {
                                    for (File folderFile : folderFiles) {
                                        // Delete the file if it is older than seven days
                                        if (System.currentTimeMillis() - folderFile.lastModified() > 7 * 24 * 60 * 60 * 1000) {
                                            // The delete result is not checked, and only entries
                                            // directly inside each matching folder are considered.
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
                // RGB_565 drops alpha and uses two bytes per pixel, so 1080x1920 means 4,147,200
                // bytes. Because this is outside the try, a zero-sized view makes createBitmap
                // throw without showing the toast.
                Bitmap screenshotBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(screenshotView, false, screenshotBitmap);

                // Save the screenshot to a file
                try {
                    // The fixed file name makes each capture overwrite the previous one.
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
                    // The package name follows share_message with no separator inserted.
                    intent.putExtra(Intent.EXTRA_TEXT, host.getResources().getString(R.string.share_message) + host.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    host.startActivity(Intent.createChooser(intent, host.getResources().getString(R.string.share_chooser)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(host, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Run the delayed task after two seconds, then show the interstitial ad
                    new Handler().postDelayed(new DelayedTask(this, 12), 2000);
                    host.showInterstitial();
                }
                return;
            }
        }
    }
}
