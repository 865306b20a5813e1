/*
 * Click handler for three buttons on a setup74 screen, selected by mode. Modes 0 and 1 go forward
 * to setup1 or back to setup73, call showAdAfterCooldown and finish this screen. Any other mode
 * deletes week-old files, draws the shareScreen view into a bitmap, saves it as screenshot.png in
 * the app's external files folder, and shares it as a content URI through a chooser. Whatever the
 * share outcome, it then posts a DelayedTask for two seconds later and shows
 * activity.interstitialAd when that field is non-null.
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
import com.telronia.palestinewallpapers.setup1;
import com.telronia.palestinewallpapers.setup73;
import com.telronia.palestinewallpapers.setup74;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotShareClickListener implements View.OnClickListener {
    public final int mode;
    public final setup74 activity;

    public ScreenshotShareClickListener(setup74 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(view.getContext(), setup1.class));
                // Must follow startActivity directly for the animation to apply; the arguments are
                // raw resource ids.
                activity.overridePendingTransition(2130772013, 2130772014);
                activity.showAdAfterCooldown();
                // The current screen is closed once the next one has been started.
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup73.class));
                activity.overridePendingTransition(2130772012, 2130772015);
                activity.showAdAfterCooldown();
                activity.finish();
                break;
            default:
                // Disabled first; this method has no code that enables the button again.
                activity.thirdButton.setEnabled(false);
                File parentFile = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                // Delete screenshots older than seven days
                if (parentFile.exists() && parentFile.isDirectory()) {
                    // A null array means the folder could not be read, and the loops below skip
                    // it.
                    File[] children = parentFile.listFiles();
                    if (children != null) {
                        for (File dir : children) {
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. Only direct
                                        // children of "com.telronia…" subfolders are considered.
                                        // Delete failures are silently skipped.
                                        if (System.currentTimeMillis() - oldFile.lastModified() > 604800000) {
                                            oldFile.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View constraintLayout = activity.findViewById(R.id.shareScreen);
                constraintLayout.setDrawingCacheEnabled(true);
                // Two bytes per pixel and no alpha channel. A zero-sized view makes createBitmap
                // throw before the try, so the finally work is skipped too.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(constraintLayout, false, bitmap);
                try {
                    // Always the same file name, so every share replaces the last image.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile throws unless the authority string matches a declared
                    // FileProvider that covers this folder; the catch then shows the toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.fileproviderstring), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_subject));
                    // The package name is appended to share_message with nothing between them.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_message) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    // Exits the switch once the finally block has finished.
                    break;
                } finally {
                    // The finally block runs on both success and error, so the delay and the ad
                    // attempt happen every time the try was entered.
                    new Handler().postDelayed(new DelayedTask(this, 13), 2000L);
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
        }
    }
}
