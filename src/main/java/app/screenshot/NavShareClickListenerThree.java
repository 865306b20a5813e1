/*
 * Handles the three buttons of a setup68 screen, one instance per cat. Cats 0 and 1 mark the
 * tapped button, start setup69 or setup67 with a slide animation and show
 * setup68.secondInterstitialAd, which AdLoadCallbackSecond fills for cat 0, then finish setup68.
 * Any other cat deletes week-old screenshot files, writes view ll to a PNG and sends it to a share
 * chooser through a FileProvider URI. It then enables the share button again 2000 ms later and
 * calls setup68.showInterstitialAd whether or not sharing worked.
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
import com.telronia.palestinewallpapers.setup67;
import com.telronia.palestinewallpapers.setup68;
import com.telronia.palestinewallpapers.setup69;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class NavShareClickListenerThree implements View.OnClickListener {

    public final setup68 activity;
    /**
     * 0 and 1 navigate; any other value, negative ones included, shares.
     */
    public final int cat;

    public NavShareClickListenerThree(setup68 activity, int cat) {
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (cat) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.one);
                activity.startActivity(new Intent(view.getContext(), setup69.class));
                // The transition applies to the start just made, so it has to follow startActivity
                // at once.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                // Both navigation cases read secondInterstitialAd, not interstitialAd. When it is null, only a
                // log line is written.
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // setup68 leaves the back stack, so Back from the new screen does not return to
                // it.
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.three);
                activity.startActivity(new Intent(view.getContext(), setup67.class));
                activity.overridePendingTransition(R.anim.slide_up_at, R.anim.slide_down_at);
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            default:
                // While disabled the button ignores taps, which keeps a second capture from
                // starting before the delayed re-enable.
                activity.thirdButton.setEnabled(false);
                String pfp = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File pfp2 = new File(pfp);
                // Remove files older than seven days from the app's screenshot folders
                if (pfp2.exists() && pfp2.isDirectory()) {
                    File[] files = pfp2.listFiles();
                    if (files != null) {
                        for (File pfp3 : files) {
                            // Only first-level folders whose names start with the fixed prefix are
                            // entered, and no deeper level is searched.
                            if (pfp3.isDirectory() && pfp3.getName().startsWith("com.telronia")) {
                                File[] oplist = pfp3.listFiles();
                                if (oplist != null) {
                                    for (File op : oplist) {
                                        long currentTime = System.currentTimeMillis();
                                        long lastModified = op.lastModified();
                                        // The cutoff is 604,800,000 ms. lastModified returns 0 for
                                        // an unreadable entry, which makes it look older than the
                                        // cutoff.
                                        long sevenDays = (long) 7 * 24 * 60 * 60 * 1000;
                                        if (currentTime - lastModified > sevenDays) {
                                            // A non-empty folder fails to delete here; the result
                                            // is ignored, so the loop moves on.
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

                // Outside the try: view ll must be laid out with non-zero size, or createBitmap
                // throws and the finally is skipped. RGB_565 stores 2 bytes per pixel, e.g.
                // 4,147,200 bytes for 1080 × 1920.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view2, false, bitmap);

                try {
                    // The fixed name means every share replaces the previous file.
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");

                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    // The authority must name a FileProvider declared for the app that covers this
                    // folder; otherwise this throws and the catch shows the toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.authority), file);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.subject));
                    // The package name is appended to the share text with no separator.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share) + activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(
                            Intent.createChooser(
                                    intent,
                                    activity.getResources().getString(R.string.message)));

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after a short delay
                    new Handler().postDelayed(() -> activity.thirdButton.setEnabled(true), 2000);
                    // Runs after the re-enable is posted, on success and failure alike.
                    activity.showInterstitialAd();
                }
                break;
        }
    }
}
