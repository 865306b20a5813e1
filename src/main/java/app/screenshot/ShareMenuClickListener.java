/*
 * Click handler for three buttons on a setup51 screen, chosen by mode. Modes 0 and 1 start setup52
 * or setup50 with a transition, show activity.secondAd if it is set, and finish this screen. Any
 * other mode removes files older than a week from the prefixed subfolders, captures the
 * shareScreen view as a PNG in the app's external files folder, and offers it through a chooser
 * via a FileProvider URI. Afterwards, on success or failure, it posts a DelayedEnableRunnable for
 * two seconds later and calls activity.showInterstitialAd.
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
import com.telronia.palestinewallpapers.setup50;
import com.telronia.palestinewallpapers.setup51;
import com.telronia.palestinewallpapers.setup52;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final setup51 activity;

    public ShareMenuClickListener(setup51 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.shareButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(view.getContext(), setup52.class));
                // Must come right after startActivity to take effect for this launch; both
                // arguments are raw resource ids.
                activity.overridePendingTransition(2130772013, 2130772014);
                // Shown on the closing activity before finish; if the field is still null, only a
                // log line is written.
                InterstitialAd interstitialAd = activity.secondAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // This screen is finished so it does not stay on the back stack behind the new
                // one.
                activity.finish();
                break;
            case 1:
                activity.rateButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup50.class));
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
                // Disabled before any work starts; re-enabling is left to code outside this
                // method.
                activity.setWallpaperButton.setEnabled(false);
                File parentFile = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                // Delete screenshots older than seven days
                if (parentFile.exists() && parentFile.isDirectory()) {
                    // A null from listFiles, on an I/O error, skips that folder.
                    File[] children = parentFile.listFiles();
                    if (children != null) {
                        for (File dir : children) {
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. Only files
                                        // directly inside subfolders whose names start with
                                        // "com.telronia" are checked. A failed delete is ignored.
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
                // RGB_565 stores two bytes per pixel and drops alpha. A zero width or height
                // throws here, before the try, so the toast and the finally block are both
                // skipped.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(constraintLayout, false, bitmap);
                try {
                    // The same name is reused, so each share overwrites the previous file.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // Without a FileProvider whose authority matches this string and whose paths
                    // include the folder, getUriForFile throws and the user sees the error toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.fileproviderstring), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_subject));
                    // The package name is tacked onto share_message directly, with no space or
                    // newline added here.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_message) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    // Control leaves the switch after the finally block has run.
                    break;
                } finally {
                    // Executes whether or not sharing threw, so the delayed runnable and the ad
                    // call always follow once the try has started.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 18), 2000L);
                    activity.showInterstitialAd();
                }
                break;
        }
    }
}
