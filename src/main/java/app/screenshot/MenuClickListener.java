/*
 * Handles clicks for the three menu buttons of setup40, with the action fixed at construction
 * choosing the behaviour. Actions 0 and 1 set the pressed drawable, open setup41 or setup39 with a
 * custom transition, show pendingInterstitialAd when one is stored, and finish setup40. Any other
 * action disables thirdButton and deletes week-old files from the screenshot folder. It then draws
 * the screenshot_root view into a bitmap, writes it as screenshot.png and offers it through a
 * share chooser.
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
import com.telronia.palestinewallpapers.setup39;
import com.telronia.palestinewallpapers.setup40;
import com.telronia.palestinewallpapers.setup41;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;
import interstitial.InterstitialAd;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 moves forward, 1 moves back, and every other value, negatives included, falls into the
     * default screenshot branch.
     */
    public final int action;
    public final setup40 activity;

    public MenuClickListener(setup40 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
                activity.startActivity(new Intent(v.getContext(), setup41.class));
                // Raw resource IDs passed as the enter and exit animations; the call must come
                // right after startActivity to apply to that transition.
                activity.overridePendingTransition(2130772013, 2130772014);
                InterstitialAd thisAd = activity.pendingInterstitialAd;
                // pendingInterstitialAd may be null. show is called only on a stored value;
                // otherwise only a log line is written.
                if (thisAd != null) {
                    thisAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // finish follows show, so setup40 leaves the back stack and pressing back in
                // setup41 does not come back to this instance.
                activity.finish();
                break;
            }
            case 1: {
                activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
                activity.startActivity(new Intent(v.getContext(), setup39.class));
                activity.overridePendingTransition(2130772012, 2130772015);
                InterstitialAd thisAd = activity.pendingInterstitialAd;
                if (thisAd != null) {
                    thisAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            }
            default: {
                // A disabled button delivers no further clicks, so a second capture cannot start
                // from repeated taps.
                activity.thirdButton.setEnabled(false);
                String parentFolderName = "/Pictures/your_screenshot_directory/";
                File parentFolder = new File(ScreenshotHelper.buildPath(new StringBuilder(), parentFolderName));
                // Remove files older than one week
                if (parentFolder.exists() && parentFolder.isDirectory()) {
                    File[] subfolders = parentFolder.listFiles();
                    if (subfolders != null) {
                        for (File subfolder : subfolders) {
                            // Only directories whose names start with com.telronia are opened;
                            // plain files directly in the parent folder are never touched.
                            if (subfolder.isDirectory() && subfolder.getName().startsWith("com.telronia")) {
                                File[] oldFiles = subfolder.listFiles();
                                if (oldFiles != null) {
                                    for (File file : oldFiles) {
                                        // 604800000 ms = 7 × 24 × 3600 × 1000. Only direct
                                        // children of subfolders starting with com.telronia are
                                        // checked.
                                        if (System.currentTimeMillis() - file.lastModified() > 604800000) {
                                            // Example: a file modified 8 days ago gives 691200000
                                            // ms, above the limit, so it is deleted; exactly 7
                                            // days is kept because the test is strict. Non-empty
                                            // directories survive delete.
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View rootView = activity.findViewById(R.id.screenshot_root);
                rootView.setDrawingCacheEnabled(true);
                // The view must already be laid out, since a width or height of 0 makes
                // createBitmap throw. RGB_565 has no alpha and uses 2 bytes per pixel, so 1080 ×
                // 1920 needs about 4.1 MB.
                Bitmap screenshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(rootView, false, screenshot);
                try {
                    // The name is fixed, so each share overwrites the previous screenshot.png.
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream fos = new FileOutputStream(file);
                    screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // Throws IllegalArgumentException when the authority or the file's directory
                    // does not match the FileProvider setup; the catch below turns that into a
                    // toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_app_subject));
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_app_chooser_title)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // This runs after success or failure. The ad shows at once, without waiting
                    // for the delay.
                    new Handler().postDelayed(new DelayedEnableRunnable(this, 6), 2000);
                    activity.showInterstitialAd();
                }
                break;
            }
        }
    }
}
