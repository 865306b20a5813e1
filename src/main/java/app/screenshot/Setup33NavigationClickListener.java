/*
 * Carries out the three click actions of a setup33 screen, picked by a constructor mode. Modes 0
 * and 1 open setup34 or setup32, show timedInterstitialAd when Setup33AdLoadCallback has filled it
 * in mode 0, and finish this screen. Any other mode disables rightButton and prunes old files from
 * the screenshot folder. It then renders the root view into a bitmap, saves it as a PNG and offers
 * it to other apps through a FileProvider URI. Its finally block schedules a delayed runnable and
 * calls the activity's showInterstitialAd.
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

import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup32;
import com.telronia.palestinewallpapers.setup33;
import com.telronia.palestinewallpapers.setup34;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup33NavigationClickListener implements View.OnClickListener {
    /**
     * 0 goes to setup34, 1 goes to setup32, and all other values take the screenshot share path.
     */
    public final int mode;
    public final setup33 activity;

    public Setup33NavigationClickListener(setup33 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.leftButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup34.class);
                activity.startActivity(intent);
                // The transition override must come right after startActivity to take effect. The
                // ad is shown before finish, while this activity can still present it.
                activity.overridePendingTransition(2130772013, 2130772014);
                if (activity.timedInterstitialAd != null) {
                    activity.timedInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            case 1: {
                activity.middleButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(v.getContext(), setup32.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                if (activity.timedInterstitialAd != null) {
                    activity.timedInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // Switched off at once so that a quick second tap does not run the capture and
                // share twice.
                activity.rightButton.setEnabled(false);


                String directoryName = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(directoryName);

                // Cleanup covers only entries directly inside subfolders whose names start with
                // "com.telronia". listFiles returns null on an I/O error or a non-directory, hence
                // the checks.
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {

                                File[] subFiles = file.listFiles();

                                if (subFiles != null) {
                                    for (File subFile : subFiles) {
                                        // 604,800,000 ms, within int range. A file modified 14
                                        // days ago has an age of 1,209,600,000 ms and is deleted,
                                        // while one modified 1 day ago (86,400,000 ms) remains.
                                        if (System.currentTimeMillis() - subFile.lastModified() > 7 * 24 * 60 * 60 * 1000) { // 7 days
                                            subFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View rootView = activity.findViewById(R.id.screenshot_root);

                rootView.setDrawingCacheEnabled(true);


                // RGB_565 stores 2 bytes per pixel and no alpha, so a 1080x2340 view needs
                // 5,054,400 bytes. Because this is outside the try, a view that has not been laid
                // out (0 width or height) throws past the error toast.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);


                ScreenshotHelper.captureView(rootView, false, bitmap);

                try {

                    // Every share writes to the same file name, and the stream truncates it, so
                    // earlier screenshots are overwritten.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();


                    // The authority string must match a declared provider, or getUriForFile throws
                    // and the catch shows the error toast.
                    Uri screenshotUri = FileProvider.getUriForFile(
                            activity,
                            activity.getResources().getString(R.string.file_provider_authority),
                            screenshotFile);


                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The package name is concatenated directly onto share_app_text with no
                    // separator.
                    String shareLink = activity.getResources().getString(R.string.share_app_text) + activity.getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    Intent i = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_app_chooser_title));
                    activity.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {

                    // Executes after both success and failure. The runnable gets this listener and
                    // the code 28, and it is posted to the calling thread's Looper with a 2000 ms
                    // delay.
                    new Handler().postDelayed(new DelayedRunnable(this, 28), 2000);
                    activity.showInterstitialAd();
                }

            }
        }
    }
}
