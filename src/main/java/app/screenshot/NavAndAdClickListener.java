/*
 * Handles clicks for three controls on a setup50 screen, choosing the action from the index given
 * at construction. Indexes 0 and 1 mark their button pressed, open setup51 or setup49 with a
 * forward or backward transition, ask the host to show its interstitial and close the current
 * screen. Any other index runs the share flow: it prunes old files under a screenshot folder,
 * renders screenshot_root into a bitmap, writes it as screenshot.png, shares it through a
 * FileProvider URI, and then posts a delayed task and tries the host's interstitialAd.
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
import com.telronia.palestinewallpapers.setup49;
import com.telronia.palestinewallpapers.setup50;
import com.telronia.palestinewallpapers.setup51;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class NavAndAdClickListener implements View.OnClickListener {

    /**
     * 0 and 1 navigate; every other value, negatives included, falls through to the share path.
     */
    public final int index;

    public final setup50 host;

    public NavAndAdClickListener(setup50 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                host.shareButton.setBackgroundResource(R.drawable.ic_left_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup51.class));
                host.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                // The ad call comes after the next screen is started and before this one finishes.
                host.showInterstitialAd();

                // Close this screen
                host.finish();
                return;
            }
            case 1: {
                host.rateButton.setBackgroundResource(R.drawable.ic_mid_nav_pressed);
                host.startActivity(new Intent(view.getContext(), setup49.class));
                host.overridePendingTransition(R.anim.nav_back_enter, R.anim.nav_back_exit);
                host.showInterstitialAd();

                // Close this screen
                host.finish();
                return;
            }
            default: {
                // Disabled before the slow work starts; no line in this method enables it again.
                host.setWallpaperButton.setEnabled(false);
                // Specify the path to the directory containing your screenshots
                String screenshotDirectoryPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                File screenshotDirectory = new File(screenshotDirectoryPath);

                // Check if the directory exists and is a directory
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // Get a list of all the files in the directory
                    File[] files = screenshotDirectory.listFiles();
                    if (files != null) {
                        // Look only at folders whose names start with com.telronia
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] folderFiles = file.listFiles();
                                if (folderFiles != null) {
                                    for (File folderFile : folderFiles) {
                                        // Delete the file if it is older than seven days
                                        if (System.currentTimeMillis() - folderFile.lastModified() > 7 * 24 * 60 * 60 * 1000) {
                                            // Only direct children are checked, and the boolean
                                            // result is ignored, so a non-empty subfolder whose
                                            // delete returns false is simply left in place.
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
                // RGB_565 stores two bytes per pixel with no alpha, so a 1080x1920 view needs
                // 1080*1920*2 = 4,147,200 bytes. This line sits outside the try, so if
                // createBitmap rejects a zero width or height, as with a view not yet laid out,
                // that exception does not reach the error toast.
                Bitmap screenshotBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(screenshotView, false, screenshotBitmap);

                // Save the screenshot to a file
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the app's external files folder.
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
                    // The package name is appended with no separator, so share_message must supply
                    // its own trailing space or punctuation.
                    intent.putExtra(Intent.EXTRA_TEXT, host.getResources().getString(R.string.share_message) + host.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    host.startActivity(Intent.createChooser(intent, host.getResources().getString(R.string.share_chooser)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(host, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Run the delayed task after two seconds, then show the interstitial ad
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 17), 2000);
                    if (host.interstitialAd != null) {
                        host.interstitialAd.show(host);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
            }
        }
    }
}
