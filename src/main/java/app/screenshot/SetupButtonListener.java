/*
 * Dispatches taps for three controls of a setup2 screen according to the action code passed in.
 * Code 0 starts setup3 and code 1 starts setup1; each then hands the host to the static
 * setup2.showInterstitialOnResume before finishing it. Any other code deletes week-old files from
 * a screenshot folder, draws the root view into a PNG in app-specific external storage, and opens
 * a share chooser for it.
 */
package app.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup1;
import com.telronia.palestinewallpapers.setup2;
import com.telronia.palestinewallpapers.setup3;

import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

public final class SetupButtonListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life; 0 and 1 navigate, and anything else shares.
     */
    public final int action;
    public final setup2 activity;

    public SetupButtonListener(setup2 activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0:
                setup2 host = activity;
                host.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                Intent intent = new Intent(v.getContext(), setup3.class);
                host.startActivity(intent);
                host.overridePendingTransition(2130772013, 2130772014);
                // Runs after the new activity is started and before this one finishes; the
                // listener itself does no null check on an ad field.
                setup2.showInterstitialOnResume(host);
                host.finish();
                return;
            case 1:
                setup2 hostActivity = activity;
                hostActivity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                Intent intent2 = new Intent(v.getContext(), setup1.class);
                hostActivity.startActivity(intent2);
                hostActivity.overridePendingTransition(2130772012, 2130772015);
                setup2.showInterstitialOnResume(hostActivity);
                hostActivity.finish();
                return;
            default:
                setup2 shareHost = activity;
                // Disabled up front so further taps are ignored; this method does not enable it
                // again.
                shareHost.thirdButton.setEnabled(false);
                Context context = shareHost;
                String screenshotsDirPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File screenshotsDir = new File(screenshotsDirPath);
                // Delete screenshots older than one week
                if (screenshotsDir.exists() && screenshotsDir.isDirectory()) {
                    File[] subdirs = screenshotsDir.listFiles();
                    if (subdirs != null) {
                        for (File subdir : subdirs) {
                            // Only directories with this name prefix are searched, and only their
                            // direct children are deleted.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                File[] files = subdir.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        // 604,800,000 ms equals 7 × 24 × 60 × 60 × 1000; a file
                                        // last touched eight days ago is 691,200,000 ms old and
                                        // goes, while one exactly seven days old is kept by the
                                        // strict test.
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
                // A width or height of 0 from an unmeasured view makes createBitmap throw, and
                // because this is outside the try, the toast and finally are skipped.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(rootView, false, bitmap);
                try {
                    // Reusing one file name means each share overwrites the last.
                    File screenshotFile = new File(context.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fos = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // If the authority string or provider paths do not cover this file, the thrown
                    // exception lands in the catch and shows the toast.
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
                    // Reached on both outcomes: queues a DelayedRunnable made from this listener
                    // and code 13 for 2000 ms later, then calls the host's showInterstitial.
                    new Handler().postDelayed(new DelayedRunnable(this, 13), 2000L);
                    shareHost.showInterstitial();
                }
                return;
        }
    }
}
