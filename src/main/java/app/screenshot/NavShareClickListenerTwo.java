/*
 * Handles the three buttons of a setup44 screen, one instance per cat. Cats 0 and 1 mark the
 * tapped button, start setup45 or setup43 with a slide animation, show setup44.interstitialAd if
 * it is loaded and finish setup44. Any other cat prunes week-old screenshot files, saves view ll
 * as a PNG in the app's external files directory and opens a share chooser with a FileProvider
 * URI. It then enables the share button again after 2000 ms and calls setup44.showInterstitialAd,
 * whatever the outcome.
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
import com.telronia.palestinewallpapers.setup43;
import com.telronia.palestinewallpapers.setup44;
import com.telronia.palestinewallpapers.setup45;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class NavShareClickListenerTwo implements View.OnClickListener {

    /**
     * 0 and 1 navigate; all other values share a screenshot.
     */
    public final int cat;
    public final setup44 activity;

    public NavShareClickListenerTwo(setup44 activity, int cat) {
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (cat) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.one);
                activity.startActivity(new Intent(view.getContext(), setup45.class));
                // This must follow startActivity directly, since it sets the animation for the
                // start just made.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                // The new screen is already started, so a missing ad costs only a log line, not
                // the navigation.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Taking setup44 off the back stack means Back from the new screen does not come
                // back here.
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.three);
                activity.startActivity(new Intent(view.getContext(), setup43.class));
                activity.overridePendingTransition(R.anim.slide_up_at, R.anim.slide_down_at);
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            default:
                // Disabled so repeated taps are ignored until the delayed task in the finally
                // block enables it again.
                activity.thirdButton.setEnabled(false);
                String pfp = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File pfp2 = new File(pfp);
                // Remove files older than seven days from the app's screenshot folders
                if (pfp2.exists() && pfp2.isDirectory()) {
                    File[] files = pfp2.listFiles();
                    if (files != null) {
                        for (File pfp3 : files) {
                            // Only direct subfolders with the fixed prefix are scanned, one level
                            // deep; files in the root are left alone.
                            if (pfp3.isDirectory() && pfp3.getName().startsWith("com.telronia")) {
                                File[] oplist = pfp3.listFiles();
                                if (oplist != null) {
                                    for (File op : oplist) {
                                        long currentTime = System.currentTimeMillis();
                                        long lastModified = op.lastModified();
                                        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. A file eight
                                        // days old (691,200,000 ms) is deleted, and one exactly
                                        // seven days old stays because the test is strictly
                                        // greater.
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

                // View ll must have non-zero width and height, since createBitmap throws on zero.
                // Being outside the try, such a throw skips the finally.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view2, false, bitmap);

                try {
                    // A fixed name, so each share overwrites the previous PNG.
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");

                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    // The authority must match a FileProvider declared for the app whose paths
                    // include this file, or this throws and the toast appears.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.authority), file);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.subject));
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share) + activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(
                            Intent.createChooser(
                                    intent,
                                    activity.getResources().getString(R.string.message)));

                } catch (Exception e) {
                    // Reached on any failure from opening the file to starting the chooser.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after a short delay
                    new Handler().postDelayed(() -> activity.thirdButton.setEnabled(true), 2000);
                    // The re-enable fires about 2000 ms later on the click thread's Looper; this
                    // call runs on success and failure alike.
                    activity.showInterstitialAd();
                }
                break;
        }
    }
}
