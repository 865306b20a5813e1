/*
 * Handles the three buttons of a setup9 screen, with an action code fixed at construction
 * selecting the behaviour. Codes 0 and 1 open setup10 or setup8 with a slide, leave the ad to the
 * activity's showInterstitial(), and close this screen. Any other code disables the third button
 * and prunes old screenshot files. It then renders imageView4 into a PNG, shares it through a
 * chooser, and finally posts a delayed task and shows secondInterstitialAd.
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

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup10;
import com.telronia.palestinewallpapers.setup8;
import com.telronia.palestinewallpapers.setup9;

import java.io.File;
import java.io.FileOutputStream;

public final class Setup9ClickListener implements View.OnClickListener {
    public final int action;
    public final setup9 activity;

    public Setup9ClickListener(setup9 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are matched, and every other value, including negatives, runs the share
        // branch.
        switch (this.action) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.buttonpress);
                activity.startActivity(new Intent(v.getContext(), setup10.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The ad is requested after the next screen has been started and before finish(),
                // so this activity is still alive when showInterstitial() runs.
                activity.showInterstitial();
                // This runs on every tap of this button, so the screen leaves the back stack once
                // setup10 is requested.
                activity.finish();
                return;
            case 1:
                setup9 activity2 = this.activity;
                activity2.secondButton.setBackgroundResource(R.drawable.buttonpress2);
                activity2.startActivity(new Intent(v.getContext(), setup8.class));
                activity2.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                activity2.showInterstitial();
                activity2.finish();
                return;
            default:
                setup9 activity3 = this.activity;
                // Disabling the button before the sweep and capture stops further taps from
                // re-entering this branch. This method never re-enables it.
                activity3.thirdButton.setEnabled(false);

                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // Only subfolders starting with "com.telronia" are swept. A null from listFiles,
                // such as for an unreadable folder, skips the sweep.
                if (directory.exists() && directory.isDirectory()) {
                    File[] listFiles = directory.listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] fileArray = file.listFiles();
                                if (fileArray != null) {
                                    for (File file2 : fileArray) {
                                        // Delete files older than one week
                                        if (System.currentTimeMillis() - file2.lastModified() > 604800000L) {
                                            // The boolean from delete() is ignored, so an
                                            // undeletable file simply stays and is retried on the
                                            // next share.
                                            file2.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View view = activity3.findViewById(R.id.imageView4);
                view.setDrawingCacheEnabled(true);
                // RGB_565 stores 2 bytes per pixel without alpha, so a 1080 by 1920 view uses 1080
                // * 1920 * 2 = 4,147,200 bytes. A view with zero width or height, as before
                // layout, makes createBitmap throw.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                // These steps come before the try, so a failure while creating or capturing the
                // bitmap bypasses both the toast and the finally block.
                ScreenshotHelper.captureView(view, false, createBitmap);
                try {
                    // The fixed name means every share overwrites the previous image in the app's
                    // external files folder.
                    File file3 = new File(activity3.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // If the authority string matches no declared provider, or the file falls
                    // outside that provider's paths, getUriForFile throws and control moves to the
                    // catch.
                    Uri uri = FileProvider.getUriForFile(activity3, activity3.getResources().getString(R.string.wallpaper_provider), file3);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity3.getResources().getString(R.string.share_title));
                    intent.putExtra(Intent.EXTRA_TEXT, activity3.getResources().getString(R.string.share_message) + activity3.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity3.startActivity(Intent.createChooser(intent, activity3.getResources().getString(R.string.screenshot_button)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The user sees one short toast for any failure, whether it comes from writing
                    // the file, looking up the URI or opening the chooser, while the stack trace
                    // goes to the log.
                    Toast.makeText(activity3, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // This runs whether sharing succeeded or failed. The task is posted 2000 ms
                    // later, and then secondInterstitialAd is used only if it is non-null.
                    new Handler().postDelayed(new DelayedTask(this, 15), 2000L);
                    InterstitialAd interstitialAd = activity3.secondInterstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity3);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                return;
        }
    }
}
