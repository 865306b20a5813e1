/*
 * Handles taps on setup20's three buttons, with the variant chosen at construction deciding
 * between forward, back and share. Forward and back show the host's secondInterstitialAd, which
 * FirstAdCallback with variant 0 fills, when it is loaded, and then finish setup20. Share clears
 * week-old files, draws content_frame into a bitmap, saves screenshot.png and sends its URI
 * through a chooser. The listener stores nothing but its variant and host, so each tap sees the
 * host's current ad and buttons.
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
import tasks.DelayedRunnable;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup19;
import com.telronia.palestinewallpapers.setup20;
import com.telronia.palestinewallpapers.setup21;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareButtonListenerTwo implements View.OnClickListener {
    // 0: forward button, 1: back button, anything else: share button
    public final int variant;
    public final setup20 host;

    /**
     * Any variant other than 0 or 1, for example 2, behaves as the share button.
     */
    public ShareButtonListenerTwo(setup20 setup20, int i) {
        this.variant = i;
        this.host = setup20;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                setup20 activity = this.host;
                activity.firstButton.setBackgroundResource(R.drawable.ring_pressed);
                activity.startActivity(new Intent(view.getContext(), setup21.class));
                // Placing this directly after startActivity is what makes the fades apply to that
                // launch.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // A null slot means the ad has not loaded or failed to load; the tap then logs,
                // and the move to setup21 still happens.
                InterstitialAd interstitialAd = activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The finish removes setup20 from the back stack, so backing out of setup21 does
                // not reopen it.
                activity.finish();
                return;
            }
            case 1: {
                setup20 activity = this.host;
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(view.getContext(), setup19.class));
                // The reverse fades go with the move back to setup19.
                activity.overridePendingTransition(R.anim.fade_in_reverse, R.anim.fade_out_reverse);
                InterstitialAd interstitialAd = activity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                return;
            }
            default: {
                setup20 activity = this.host;
                // A disabled button ignores taps, so a second capture cannot start mid-share. This
                // method never enables it again; that is left to the posted task.
                activity.thirdButton.setEnabled(false);
                String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File file = new File(path);
                // drop screenshots older than a week
                if (file.exists() && file.isDirectory()) {
                    File[] entries = file.listFiles();
                    if (entries != null) {
                        for (File subdir : entries) {
                            // Only first-level folders whose names start with "com.telronia" are
                            // scanned, and only their immediate files are candidates for deletion.
                            if (subdir.isDirectory() && subdir.getName().startsWith("com.telronia")) {
                                File[] subdirFiles = subdir.listFiles();
                                if (subdirFiles != null) {
                                    for (File child : subdirFiles) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        // The cutoff 604800000 ms is 7 × 24 × 3,600,000. Each file
                                        // is compared with a fresh currentTimeMillis, so a file 9
                                        // days old goes and one 2 days old stays.
                                        if (currentTimeMillis - child.lastModified() > 604800000) {
                                            child.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View contentView = activity.findViewById(R.id.content_frame);
                contentView.setDrawingCacheEnabled(true);
                // The view must already be laid out, since createBitmap rejects a zero width or
                // height. RGB_565 has no alpha and uses 2 bytes per pixel: a 1440 × 2560 view
                // takes 7,372,800 bytes.
                Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(contentView, false, bitmap);
                try {
                    // The fixed name means each share overwrites the earlier screenshot.
                    File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
                    // PNG is lossless, so the quality value of 100 is not used.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile succeeds only if the authority matches a manifest FileProvider
                    // covering this path. Otherwise the resulting IllegalArgumentException is
                    // caught below.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.authority), screenshotFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.sharing_subject));
                    // The package name is appended directly to sharing_text.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.sharing_text) + activity.getPackageName());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.sharing_choose)));
                } catch (Exception e) {
                    // Any exception from the stream through the chooser ends here and shows a
                    // short toast.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // The finally block runs on both outcomes. It posts the task built from this
                    // listener and code 14 to the calling thread's looper for 2000 ms later, then
                    // calls the host's showInterstitial.
                    new Handler().postDelayed(new DelayedRunnable(this, 14), 2000L);
                    activity.showInterstitial();
                }
                return;
            }
        }
    }
}
