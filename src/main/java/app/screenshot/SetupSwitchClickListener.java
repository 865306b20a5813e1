/*
 * Handles the left, middle and right buttons of the setup17 screen, selected by action. Left and
 * middle highlight the pressed button, open setup18 or setup16 with a forward or backward fade and
 * show setup.pendingAd if it has loaded. They then finish setup17. Any other action disables
 * rightButton and prunes week-old files under the screenshot directory. It then captures
 * setupLayout to a bitmap, writes it to screenshot.png and offers it through a share chooser.
 * Last, it posts a delayed task and asks the activity to show its interstitial.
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
import com.telronia.palestinewallpapers.setup16;
import com.telronia.palestinewallpapers.setup17;
import com.telronia.palestinewallpapers.setup18;

import util.ScreenshotHelper;
import tasks.DelayedRunnable;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupSwitchClickListener implements View.OnClickListener {
    public final setup17 setup;
    public final int action;

    public SetupSwitchClickListener(setup17 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action){
            case 0:
                // Handle left button click
                setup.leftButton.setBackgroundResource(R.drawable.button_sel);

                Intent leftIntent = new Intent(view.getContext(), setup18.class);
                // overridePendingTransition follows startActivity directly so the fade applies to
                // this transition.
                setup.startActivity(leftIntent);
                setup.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // When pendingAd is still null, navigation goes ahead without an ad and setup17
                // finishes all the same.
                if (setup.pendingAd != null) {
                    setup.pendingAd.show(setup);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                setup.finish();

                break;
            case 1:
                // Handle middle button click
                setup.middleButton.setBackgroundResource(R.drawable.button_whiteframe_sel);

                Intent middleIntent = new Intent(view.getContext(), setup16.class);
                setup.startActivity(middleIntent);
                setup.overridePendingTransition(R.anim.backfadein, R.anim.backfadeout);
                if (setup.pendingAd != null) {
                    setup.pendingAd.show(setup);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                setup.finish();
                break;
            default:
                // Handle right button click

                setup.rightButton.setEnabled(false);

                String screenshotDirectoryPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                // Check if the screenshot directory exists
                File screenshotDirectory = new File(screenshotDirectoryPath);
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    File[] screenshotContents = screenshotDirectory.listFiles();
                    // Only subdirectories whose names start with the fixed prefix are pruned, and
                    // only their direct entries; files lying directly in the directory and
                    // anything nested deeper are left alone.
                    if (screenshotContents != null) {
                        for (File screenshotFile : screenshotContents) {
                            // Check if the file is a subdirectory created by the app
                            if (screenshotFile.isDirectory() && screenshotFile.getName().startsWith("com.telronia")) {
                                File[] partialScreenshots = screenshotFile.listFiles();
                                if (partialScreenshots != null) {
                                    for (File partialScreenshot : partialScreenshots) {
                                        // Delete screenshots older than 1 week
                                        if (System.currentTimeMillis() - partialScreenshot.lastModified() > 7 * 24 * 60 * 60 * 1000) {
                                            partialScreenshot.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View screenshotView = setup.findViewById(R.id.setupLayout);

                // Convert the view to a bitmap
                screenshotView.setDrawingCacheEnabled(true);
                // RGB_565 uses 2 bytes per pixel with no alpha, so a 1080 by 1920 view needs
                // 4,147,200 bytes; createBitmap needs a width and height above 0.
                Bitmap screenshot = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(screenshotView, false, screenshot);

                try {
                    // Save the screenshot to a file
                    File screenshotFile = new File(setup.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fos = new FileOutputStream(screenshotFile);
                    // PNG is lossless, so the quality argument 100 does not change the output.
                    screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();

                    // Get the content URI for the screenshot file
                    Uri screenshotUri = FileProvider.getUriForFile(setup, setup.getResources().getString(R.string.fileProviderAuthoritySetup4), screenshotFile);

                    // Create the share intent
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, setup.getResources().getString(R.string.screenshot_subject));
                    // The shared text is the screenshot_text resource with the package name
                    // appended directly, with no separator.
                    intent.putExtra(Intent.EXTRA_TEXT, setup.getResources().getString(R.string.screenshot_text) + setup.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                    // Start the share activity
                    setup.startActivity(Intent.createChooser(intent, setup.getResources().getString(R.string.share_screenshot)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setup, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                }finally {

                    // Because this is in finally, the DelayedRunnable of kind 10 is posted 2,000
                    // ms later and showInterstitialAd runs whether sharing succeeded or threw.
                    new Handler().postDelayed(new DelayedRunnable(this, 10), 2000);
                    setup.showInterstitialAd();
                }
                break;
        }

    }
}
