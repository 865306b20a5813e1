/*
 * Reacts to taps through the left, middle and right buttons of a setup19 screen, choosing by the
 * action code stored at construction. Code 0 opens setup20 and code 1 opens setup18; each shows
 * the host's pendingAd when it is non-null and then finishes the host. Any other code prunes
 * week-old files from a screenshot folder, renders the root view into a PNG in app-specific
 * external storage, and launches a share chooser for it.
 */
package app.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup18;
import com.telronia.palestinewallpapers.setup19;
import com.telronia.palestinewallpapers.setup20;

import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class ViewerShareClickListener implements View.OnClickListener {
    /**
     * 0 restyles leftButton, 1 restyles middleButton, and anything else disables rightButton and
     * shares.
     */
    public final int action;
    public final setup19 activity;

    public ViewerShareClickListener(setup19 activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0:
                setup19 host = activity;
                host.leftButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup20.class);
                host.startActivity(intent);
                // Valid only directly after startActivity, where it replaces that launch's default
                // animation with these two resources.
                host.overridePendingTransition(2130772013, 2130772014);
                // When no ad is loaded, pendingAd is null; the log line stands in and navigation
                // proceeds.
                if (host.pendingAd != null) {
                    host.pendingAd.show(host);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                host.finish();
                return;
            case 1:
                setup19 hostActivity = activity;
                hostActivity.middleButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent2 = new Intent(v.getContext(), setup18.class);
                hostActivity.startActivity(intent2);
                hostActivity.overridePendingTransition(2130772012, 2130772015);
                if (hostActivity.pendingAd != null) {
                    hostActivity.pendingAd.show(hostActivity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                hostActivity.finish();
                return;
            default:
                setup19 shareHost = activity;
                // Disabled before the work so extra taps are ignored; this method never turns it
                // back on.
                shareHost.rightButton.setEnabled(false);
                Context context = shareHost;
                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File screenshotsDir = new File(screenshotsDirPath);
                // Delete screenshots older than one week
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    // The null checks cover listFiles returning null on an I/O error.
                    File[] subdirs = screenshotsDir.listFiles();
                    if (subdirs != null) {
                        for (File subdir : subdirs) {
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        // The cutoff is 604,800,000 ms = 7 × 86,400,000; a file
                                        // nine days old is 777,600,000 ms old and is deleted,
                                        // while one exactly seven days old stays because of the
                                        // strict greater-than. The result of delete is ignored.
                                        if (System.currentTimeMillis() - file.lastModified() > 604800000) {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View rootView = shareHost.findViewById(R.id.main);
                rootView.setDrawingCacheEnabled(true);
                // A view with zero width or height makes createBitmap throw outside the try, so
                // the toast and finally block do not run; RGB_565 keeps 16 bits per pixel and no
                // alpha.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(rootView, false, bitmap);
                try {
                    // The fixed name makes each share replace the previous screenshot.png.
                    File screenshotFile = new File(context.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fos = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // When the authority string or provider paths do not cover this file,
                    // getUriForFile throws and the catch shows the toast.
                    Uri photoUri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), screenshotFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_app_subject));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_app_text) + context.getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);

                    context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs whatever the outcome: posts a DelayedRunnable built from this listener
                    // and code 12 for 2000 ms later, then tells the host to show its interstitial
                    // ad.
                    new Handler().postDelayed(new DelayedRunnable(this, 12), 2000L);
                    shareHost.showInterstitialAd();
                }
                return;
        }
    }
}
