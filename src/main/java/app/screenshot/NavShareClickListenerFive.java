/*
 * Handles the three buttons of a setup45 screen, with cat picking one behaviour per instance. Cats
 * 0 and 1 mark the tapped button, start setup46 or setup44 with a slide animation, pass ad display
 * to setup45.showInterstitialAd and finish setup45. Any other cat deletes week-old screenshot
 * files, captures view ll as a PNG and offers it through a share chooser. It then enables the
 * button again after 2000 ms and shows setup45.interstitialAd, the field AdLoadCallbackThird fills
 * for a non-zero cat, if it is loaded.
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
import com.telronia.palestinewallpapers.setup44;
import com.telronia.palestinewallpapers.setup45;
import com.telronia.palestinewallpapers.setup46;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class NavShareClickListenerFive implements View.OnClickListener {

    public final setup45 activity;
    /**
     * 0 and 1 navigate; any other value, not only 2, shares.
     */
    public final int cat;

    public NavShareClickListenerFive(setup45 activity, int cat) {
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (cat) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.one);
                activity.startActivity(new Intent(view.getContext(), setup46.class));
                // This must come right after startActivity, since the transition applies to the
                // start just made.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                activity.showInterstitialAd();
                // Finishing removes setup45 from the back stack, so Back from the new screen skips
                // it.
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.three);
                activity.startActivity(new Intent(view.getContext(), setup44.class));
                activity.overridePendingTransition(R.anim.slide_up_at, R.anim.slide_down_at);
                activity.showInterstitialAd();
                activity.finish();
                break;
            default:
                // The button stays disabled until the delayed task in the finally block, so extra
                // taps are dropped.
                activity.thirdButton.setEnabled(false);
                String pfp = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File pfp2 = new File(pfp);
                // Remove files older than seven days from the app's screenshot folders
                if (pfp2.exists() && pfp2.isDirectory()) {
                    File[] files = pfp2.listFiles();
                    if (files != null) {
                        for (File pfp3 : files) {
                            // Only first-level folders with the fixed prefix are searched. A
                            // folder nested inside them is deleted only if empty, because
                            // File.delete fails on a non-empty one.
                            if (pfp3.isDirectory() && pfp3.getName().startsWith("com.telronia")) {
                                File[] oplist = pfp3.listFiles();
                                if (oplist != null) {
                                    for (File op : oplist) {
                                        long currentTime = System.currentTimeMillis();
                                        long lastModified = op.lastModified();
                                        // The cutoff is 604,800,000 ms. An entry whose
                                        // lastModified is 0, as for an unreadable file, counts as
                                        // older than that and is deleted.
                                        long sevenDays = (long) 7 * 24 * 60 * 60 * 1000;
                                        if (currentTime - lastModified > sevenDays) {
                                            op.delete();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View view2 = activity.findViewById(R.id.ll);
                view2.setDrawingCacheEnabled(true);

                // View ll must be laid out with non-zero width and height, and since this is
                // outside the try, a failure here skips the finally. RGB_565 uses 2 bytes per
                // pixel, so 1080 × 1920 needs 4,147,200 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view2, false, bitmap);

                try {
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");

                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is ignored because PNG is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.authority), file);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.subject));
                    // The package name follows the share text directly, with no separator.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share) + activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(
                            Intent.createChooser(
                                    intent,
                                    activity.getResources().getString(R.string.message)));

                } catch (Exception e) {
                    // This catch covers writing the file, creating the URI and starting the
                    // chooser; the user sees only a toast.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after a short delay
                    new Handler().postDelayed(() -> activity.thirdButton.setEnabled(true), 2000);
                    // Runs after the re-enable is posted, on success and on failure; a null field
                    // only logs.
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    } else {
                        android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
        }
    }
}
