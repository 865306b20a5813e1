/*
 * Click handler for three buttons on a setup3 screen, chosen by mode. Modes 0 and 1 open setup4 or
 * setup2 with a custom transition, ask the activity to show its interstitial, and finish this
 * screen. Any other mode prunes old files, renders the shareScreen view to a PNG in the app's
 * external files folder, and offers it through a FileProvider URI in a chooser. The share path
 * ends by posting a DelayedRunnable after two seconds and showing activity.interstitialAd if one
 * has been loaded.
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
import com.telronia.palestinewallpapers.setup2;
import com.telronia.palestinewallpapers.setup3;
import com.telronia.palestinewallpapers.setup4;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;
import tasks.DelayedRunnable;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final int mode;
    public final setup3 activity;

    public ScreenshotClickListener(setup3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.leftButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(view.getContext(), setup4.class));
                // Called right after startActivity so the transition applies to this launch; both
                // values are passed as raw resource ids.
                activity.overridePendingTransition(2130772013, 2130772014);
                activity.showInterstitialAd();
                // Finishing after the launch removes this screen from the back stack.
                activity.finish();
                break;
            case 1:
                activity.middleButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup2.class));
                activity.overridePendingTransition(2130772012, 2130772015);
                activity.showInterstitialAd();
                activity.finish();
                break;
            default:
                // The button is disabled before any work, and nothing in this method turns it back
                // on directly.
                activity.rightButton.setEnabled(false);
                File parentFile = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/"));
                // Delete screenshots older than seven days
                if (parentFile.exists() && parentFile.isDirectory()) {
                    // listFiles returns null on an I/O error or for a non-directory, hence the
                    // null checks at both levels.
                    File[] children = parentFile.listFiles();
                    if (children != null) {
                        for (File dir : children) {
                            if (dir.isDirectory() && dir.getName().startsWith("com.telronia")) {
                                File[] files = dir.listFiles();
                                if (files != null) {
                                    for (File oldFile : files) {
                                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. Only files
                                        // directly inside "com.telronia…" subfolders are checked,
                                        // and failed deletes are ignored.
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
                // RGB_565 stores two bytes per pixel with no alpha. createBitmap throws if the
                // view has zero width or height, and because that is outside the try, neither the
                // toast nor the finally block runs.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(constraintLayout, false, bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous
                    // screenshot.png.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The authority from resources must match a FileProvider declared in the
                    // manifest, or getUriForFile throws and the catch shows the error toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.fileproviderstring), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_subject));
                    // The shared text is share_message with the package name appended directly; no
                    // separator is added here.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_message) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                    // This break leaves the switch only after the finally block below has run.
                    break;
                } finally {
                    // Runs after both success and failure, so the delayed task and the ad attempt
                    // follow every share attempt that got past the bitmap step.
                    new Handler().postDelayed(new DelayedRunnable(this, 24), 2000L);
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
