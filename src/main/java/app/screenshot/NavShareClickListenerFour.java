/*
 * Handles the three buttons of a setup22 screen, one instance per cat. Cats 0 and 1 mark the
 * tapped button, start setup23 or setup21 with a slide animation and show
 * setup22.secondInterstitialAd, the slot AdLoadCallbackFirst fills for cat 0, then finish setup22.
 * Any other cat removes week-old screenshot files, saves view ll as a PNG in the app's external
 * files directory and shares it via a FileProvider URI. It then enables the share button again
 * 2000 ms later and calls setup22.showInterstitial, whatever the outcome.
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
import com.telronia.palestinewallpapers.setup21;
import com.telronia.palestinewallpapers.setup22;
import com.telronia.palestinewallpapers.setup23;

import java.io.File;
import java.io.FileOutputStream;

import util.ScreenshotHelper;

public final class NavShareClickListenerFour implements View.OnClickListener {

    public final setup22 activity;
    /**
     * Every value other than 0 and 1 takes the share path.
     */
    public final int cat;

    public NavShareClickListenerFour(setup22 activity, int cat) {
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (cat) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.one);
                activity.startActivity(new Intent(view.getContext(), setup23.class));
                // This must directly follow startActivity, since it sets the animation of the
                // start just made.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                // Both navigation cases read secondInterstitialAd. When it is null, navigation
                // still happens and the event is only logged.
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Runs whether or not an ad was shown, taking setup22 off the back stack.
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.three);
                activity.startActivity(new Intent(view.getContext(), setup21.class));
                activity.overridePendingTransition(R.anim.slide_up_at, R.anim.slide_down_at);
                if (activity.secondInterstitialAd != null) {
                    activity.secondInterstitialAd.show(activity);
                } else {
                    android.util.Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            default:
                // Disabled first so taps during the capture are ignored; the finally block's
                // delayed task turns it back on.
                activity.thirdButton.setEnabled(false);
                String pfp = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
                File pfp2 = new File(pfp);
                // Remove files older than seven days from the app's screenshot folders
                if (pfp2.exists() && pfp2.isDirectory()) {
                    File[] files = pfp2.listFiles();
                    if (files != null) {
                        for (File pfp3 : files) {
                            // Searches only direct subfolders with the fixed prefix, one level
                            // deep; files lying in the root folder itself are never deleted.
                            if (pfp3.isDirectory() && pfp3.getName().startsWith("com.telronia")) {
                                File[] oplist = pfp3.listFiles();
                                if (oplist != null) {
                                    for (File op : oplist) {
                                        long currentTime = System.currentTimeMillis();
                                        long lastModified = op.lastModified();
                                        // The cutoff is 604,800,000 ms. Because the test is
                                        // strictly greater, a file exactly seven days old stays,
                                        // and at eight days (691,200,000 ms) it goes.
                                        long sevenDays = (long) 7 * 24 * 60 * 60 * 1000;
                                        if (currentTime - lastModified > sevenDays) {
                                            // The boolean result is ignored, so a file that cannot
                                            // be deleted stays and is tried again on the next
                                            // share.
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

                // View ll needs a non-zero width and height, since createBitmap throws on zero.
                // This is outside the try, so such a throw bypasses the finally.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view2, false, bitmap);

                try {
                    // With a fixed file name, each share overwrites the last image.
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");

                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();

                    // Throws IllegalArgumentException unless the authority matches a declared
                    // FileProvider whose paths include this file; the catch then shows the toast.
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
                    // Any exception from writing the file through to starting the chooser ends
                    // here with a short toast.
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enable the share button after a short delay
                    new Handler().postDelayed(() -> activity.thirdButton.setEnabled(true), 2000);
                    // The re-enable was posted on the click thread's Looper and fires about 2000
                    // ms later. This call runs on success and failure alike.
                    activity.showInterstitial();
                }
                break;
        }
    }
}
