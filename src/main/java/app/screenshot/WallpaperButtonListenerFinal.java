/*
 * Handles setup8's three buttons from one class, with the action fixed at construction choosing
 * the branch. Both navigation branches mark the pressed button and start the neighbouring screen
 * with a slide. They then ask setup8 to show its interstitial and finish setup8. The share branch
 * disables its button, deletes week-old files from matching screenshot folders and draws
 * screenshot_root into a bitmap. It writes the bitmap as PNG to app-specific storage and offers it
 * through a share chooser. It always posts DelayedTask kind 14 after 2 s and shows the timed
 * interstitial if one is loaded.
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
import com.telronia.palestinewallpapers.setup7;
import com.telronia.palestinewallpapers.setup8;
import com.telronia.palestinewallpapers.setup9;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click handler for setup8. action 0 moves forward to setup9, 1 back to setup7, and any other
 * value shares a screenshot of the screen.
 */
public final class WallpaperButtonListenerFinal implements View.OnClickListener {
    public final int action;
    public final setup8 activity;

    public WallpaperButtonListenerFinal(setup8 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.buttonpress);
                activity.startActivity(new Intent(v.getContext(), setup9.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // showInterstitial is called after the next screen starts but before finish, while
                // setup8 is still alive.
                activity.showInterstitial();
                // Finishing after starting the next screen removes setup8 from the back stack, so
                // Back from setup9 does not return here.
                activity.finish();
                return;
            case 1:
                setup8 activity2 = this.activity;
                activity2.secondButton.setBackgroundResource(R.drawable.buttonpress2);
                activity2.startActivity(new Intent(v.getContext(), setup7.class));
                activity2.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                activity2.showInterstitial();
                activity2.finish();
                return;
            default:
                setup8 activity3 = this.activity;
                // Disabling first stops a second tap from starting another capture while this one
                // runs. The delayed task posted in finally follows 2 s later.
                activity3.thirdButton.setEnabled(false);

                // Appends the fixed folder to the external storage root; for example, a root of
                // /storage/emulated/0 gives
                // /storage/emulated/0/Pictures/your_screenshot_directory/.
                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File directory = new File(path);
                // Sweep week-old files from the "com.telronia…" screenshot folders.
                if (directory.exists() && directory.isDirectory()) {
                    File[] listFiles = directory.listFiles();
                    // listFiles returns null on an I/O error or when access is denied, hence the
                    // null checks before both loops.
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
                                File[] fileArray = file.listFiles();
                                if (fileArray != null) {
                                    for (File file2 : fileArray) {
                                        // 604800000 ms is 7 days. A file modified 8 days ago is
                                        // deleted, while one modified exactly 7 days ago is kept
                                        // because the test is strictly greater. The result of
                                        // delete is ignored, so a file that cannot be removed,
                                        // such as a non-empty nested folder, simply stays.
                                        if (System.currentTimeMillis() - file2.lastModified() > 604800000L) {
                                            file2.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                View view = activity3.findViewById(R.id.screenshot_root);
                // The drawing cache is enabled before drawing; captureView sets it back to false
                // afterwards.
                view.setDrawingCacheEnabled(true);
                // The bitmap takes the view's current size, so the view must already be laid out.
                // A width or height of 0 makes createBitmap throw IllegalArgumentException before
                // the try is reached. RGB_565 stores no alpha, so transparent areas come out
                // opaque.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view, false, createBitmap);
                try {
                    // The file name is always the same, so each share overwrites the previous
                    // screenshot in the app's own external files folder.
                    File file3 = new File(activity3.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    // Quality 100 has no effect for PNG, which is lossless.
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority read from wallpaper_provider must match a FileProvider whose
                    // paths cover this folder. Otherwise getUriForFile throws
                    // IllegalArgumentException and the catch shows the error toast.
                    Uri uri = FileProvider.getUriForFile(activity3, activity3.getResources().getString(R.string.wallpaper_provider), file3);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity3.getResources().getString(R.string.share_title));
                    // The package name is appended directly after share_message, with no separator
                    // added here.
                    intent.putExtra(Intent.EXTRA_TEXT, activity3.getResources().getString(R.string.share_message) + activity3.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // createChooser makes the user pick the target app every time, under the
                    // screenshot_button title.
                    activity3.startActivity(Intent.createChooser(intent, activity3.getResources().getString(R.string.screenshot_button)));
                } catch (Exception e) {
                    // Any failure while writing or sharing lands here and shows a short toast, and
                    // the finally block still runs.
                    e.printStackTrace();
                    Toast.makeText(activity3, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // finally runs on success and on failure, so the 2 s task is always posted.
                    // new Handler() binds to the calling thread's looper, which is the main thread
                    // for a click.
                    new Handler().postDelayed(new DelayedTask(this, 14), 2000L);
                    // Unlike the navigation branches, this reads timedInterstitialAd directly
                    // instead of calling showInterstitial; a null field only logs.
                    InterstitialAd interstitialAd = activity3.timedInterstitialAd;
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
