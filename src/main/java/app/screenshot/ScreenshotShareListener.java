/*
 * Click handler for three buttons on a setup52 screen, selected by mode. Modes 0 and 1 open
 * setup53 or setup51 with a transition, show activity.secondAd if it has loaded, and finish this
 * screen. SecondInterstitialCallback in mode 0 fills that field. Any other mode prunes week-old
 * files, renders the shareScreen view to screenshot.png in the app's external files folder, and
 * shares it through a FileProvider URI. Its finally block posts a DelayedEnableRunnable two
 * seconds later and calls activity.showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup51;
import com.telronia.palestinewallpapers.setup52;
import com.telronia.palestinewallpapers.setup53;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotShareListener implements View.OnClickListener {
    public final int mode;
    public final setup52 activity;

    public ScreenshotShareListener(setup52 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.shareButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(view.getContext(), setup53.class));
                // Placed right after startActivity so this launch uses the given animations,
                // passed as raw resource ids.
                activity.overridePendingTransition(2130772013, 2130772014);
                // The ad is shown before finish, on the activity being closed; a null field only
                // logs.
                InterstitialAd interstitialAd = activity.secondAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Finishing here takes this screen off the back stack after the next one is
                // started and the ad attempt is made.
                activity.finish();
                break;
            case 1:
                activity.rateButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup51.class));
                activity.overridePendingTransition(2130772012, 2130772015);
                InterstitialAd interstitialAd2 = activity.secondAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            default:
                // The button is disabled up front; this method contains no call that re-enables
                // it.
                activity.setWallpaperButton.setEnabled(false);
                File parentFile = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                // Delete screenshots older than seven days
                if (parentFile.exists() && parentFile.isDirectory()) {
                    // listFiles gives null when the directory cannot be read, which skips the
                    // pruning for that level.
                    File[] children = parentFile.listFiles();
                    if (children != null) {
                        for (File dir : children) {
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. Only files
                                        // directly inside subfolders named "com.telronia…" are
                                        // checked. Failed deletes are ignored.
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
                // RGB_565 is two bytes per pixel without alpha. A view with zero width or height
                // makes this throw outside the try, so neither the toast nor the delayed runnable
                // follows.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(constraintLayout, false, bitmap);
                try {
                    // One fixed file name, overwritten on each share.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The resource authority has to match a declared FileProvider whose paths
                    // include this folder, or an exception sends control to the toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.fileproviderstring), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_subject));
                    // share_message and the package name are joined with no separator.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_message) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    // Leaves the switch, but only after the finally block completes.
                    break;
                } finally {
                    // Runs on success and on error alike; unlike the navigation modes, the ad here
                    // goes through the activity's own method, not secondAd.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 19), 2000L);
                    activity.showInterstitialAd();
                }
                break;
        }
    }
}
