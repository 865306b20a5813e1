/*
 * Handles clicks for three buttons on a setup72 screen, with index choosing the action. Index 0
 * goes forward to setup73 and index 1 goes back to setup71; both call setup72.showAdAfterCooldown
 * before finishing the screen, instead of reading an ad field directly. Any other index deletes
 * week-old screenshot files, saves the screenshot_root view as a PNG and opens a share chooser.
 * Afterwards a delayed task is posted and showInterstitial is called.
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
import com.telronia.palestinewallpapers.setup71;
import com.telronia.palestinewallpapers.setup72;
import com.telronia.palestinewallpapers.setup73;

import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class WallpaperButtonListenerTimed implements View.OnClickListener {
    public final setup72 activity;
    /**
     * Chosen once per button when the listener is created.
     */
    public final int index;

    public WallpaperButtonListenerTimed(setup72 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are named cases; any other value runs the screenshot branch.
        switch (this.index) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(it.getContext(), setup73.class);
                // overridePendingTransition must directly follow startActivity to take effect.
                // showAdAfterCooldown is given this activity before finish() is called.
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772013, 2130772014);
                setup72.showAdAfterCooldown(activity);
                activity.finish();
                break;
            }
            case 1: {
                // Mirrors case 0 backward, with the reverse animation pair.
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent = new Intent(it.getContext(), setup71.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130772012, 2130772015);
                setup72.showAdAfterCooldown(activity);
                activity.finish();
                break;
            }
            default: {
                // Disabled before the capture begins; this branch never enables it again.
                activity.thirdButton.setEnabled(false);
                String basePath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                // Pruning happens only when the path from ScreenshotHelper.buildPath is an
                // existing directory.
                File baseDir = new File(basePath);
                // Remove screenshots older than a week
                if (baseDir.exists() && baseDir.isDirectory()) {
                    // listFiles returns null on an I/O error or for a non-directory, so it is
                    // checked before each loop.
                    File[] subDirs = baseDir.listFiles();
                    if (subDirs != null) {
                        for (File dir : subDirs) {
                            // Only subdirectories whose names start with "com.telronia" are
                            // scanned; loose files and other folders are left alone.
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        long age = System.currentTimeMillis() - f.lastModified();
                                        // 604800000 ms is one week (7 × 86400000). A file 8 days
                                        // old (691200000) is deleted, and one 5 days old
                                        // (432000000) is kept. File.delete leaves non-empty nested
                                        // folders in place.
                                        if (age > 604800000L) {
                                            f.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View view = activity.findViewById(R.id.screenshot_root);
                view.setDrawingCacheEnabled(true);
                // The view must be laid out with a nonzero size, because createBitmap rejects zero
                // width or height. RGB_565 keeps no alpha.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view, false, bitmap);
                try {
                    String fileName = "screenshot.png";
                    // The fixed file name means each capture replaces the previous one.
                    File file = new File(activity.getExternalFilesDir(null), fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // This throws unless the authority resource names a FileProvider declared by
                    // this app that exposes this directory; the catch below handles it.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    // The package name is appended straight onto share_app_text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    // A failure while writing or sharing shows a toast, and the finally block
                    // still runs.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs either way: a DelayedTask from this listener with value 11 is posted
                    // for 2000 ms later on this thread's Looper, then showInterstitial runs at
                    // once.
                    new Handler().postDelayed(new DelayedTask(this, 11), 2000L);
                    activity.showInterstitial();
                }
                break;
            }
        }
    }
}
