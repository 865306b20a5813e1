/*
 * Handles the three buttons of the setup4 screen, selected by action. Actions 0 and 1 highlight
 * the pressed button, open setup5 or setup3 with a forward or backward fade, show an interstitial
 * through setup.showInterstitialAd() and finish setup4. Any other action disables thirdButton and
 * prunes week-old files under the screenshot directory. It then captures setupLayout to a bitmap,
 * writes it to screenshot.png and offers it through a share chooser. Last, it schedules a delayed
 * task and shows setup.interstitialAd if one is loaded.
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
import com.telronia.palestinewallpapers.setup3;
import com.telronia.palestinewallpapers.setup4;
import com.telronia.palestinewallpapers.setup5;

import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupPageClickListener implements View.OnClickListener {
    public final setup4 setup;
    public final int action;

    public SetupPageClickListener(setup4 setup, int action) {
        this.action = action;
        this.setup = setup;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // Handle left button click

                setup.firstButton.setBackgroundResource(R.drawable.button_sel);
                // overridePendingTransition is called right after startActivity so the fade
                // applies to this transition, and setup4 finishes last.
                Intent leftIntent = new Intent(view.getContext(), setup5.class);
                setup.startActivity(leftIntent);
                setup.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                setup.showInterstitialAd();
                setup.finish();

                break;
            case 1:

                setup.secondButton.setBackgroundResource(R.drawable.button_whiteframe_sel);
                Intent middleIntent = new Intent(view.getContext(), setup3.class);
                setup.startActivity(middleIntent);
                setup.overridePendingTransition(R.anim.backfadein, R.anim.backfadeout);
                setup.showInterstitialAd();
                setup.finish();
                break;


            default:

                // While thirdButton is disabled, taps on it deliver no click, so a second capture
                // can't start from it.
                setup.thirdButton.setEnabled(false);

                String screenshotDirectoryPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

                // Check if the screenshot directory exists
                File screenshotDirectory = new File(screenshotDirectoryPath);
                if (screenshotDirectory.exists() && screenshotDirectory.isDirectory()) {
                    // Only subdirectories whose names start with the fixed prefix are pruned, and
                    // only their direct entries; files lying directly in the directory and
                    // anything nested deeper are left alone.
                    File[] screenshotContents = screenshotDirectory.listFiles();
                    if (screenshotContents != null) {
                        for (File screenshotFile : screenshotContents) {
                            // Check if the file is a subdirectory created by the app
                            if (screenshotFile.isDirectory() && screenshotFile.getName().startsWith("com.telronia")) {
                                File[] partialScreenshots = screenshotFile.listFiles();
                                if (partialScreenshots != null) {
                                    // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an
                                    // int. A file modified 8 days ago (691,200,000 ms) is deleted,
                                    // and one from 6 days ago is kept.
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
                // RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 1920 view takes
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
                    // EXTRA_TEXT is the screenshot_text resource followed directly by the package
                    // name, with no separator added.
                    intent.putExtra(Intent.EXTRA_TEXT, setup.getResources().getString(R.string.screenshot_text) + setup.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                    // Start the share activity
                    setup.startActivity(Intent.createChooser(intent, setup.getResources().getString(R.string.share_screenshot)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(setup, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                }finally {
                    // Because this is in finally, the DelayedEnableRunnable of kind 5 is posted
                    // 2,000 ms later and the ad is tried whether sharing succeeded or threw.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 5), 2000);
                    if (setup.interstitialAd != null) {
                        setup.interstitialAd.show(setup);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
        }

    }
}
