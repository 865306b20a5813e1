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
import com.telronia.palestinewallpapers.setup47;
import com.telronia.palestinewallpapers.setup48;
import com.telronia.palestinewallpapers.setup49;

import util.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click listener shared by three buttons on setup48. The mode picks the action: 0 opens setup49, 1
 * opens setup47, and any other value shares a screenshot.
 */
public final class NavigateShareClickTask implements View.OnClickListener {
    public final int mode;
    public final setup48 activity;

    public NavigateShareClickTask(setup48 activity, int mode) {
    this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.firstButton.setBackgroundResource(R.drawable.oval_border);
                // Set up the Intent
                Intent intent = new Intent(view.getContext(), setup49.class);
                // The next screen is started before finish, so setup48 leaves the back stack.
                // overridePendingTransition only takes effect when called right after
                // startActivity or finish.
                activity.startActivity(intent);

                // Override the transition animation to fade in/out
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // spareAd is set by InterstitialLoadCallbackB2 on page 0 and is null otherwise.
                // Navigation happens either way.
                if (activity.spareAd != null) {
                    activity.spareAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                activity.finish();
                break;
            case 1:
                activity.secondButton.setBackgroundResource(R.drawable.pink_oval_border);
                // Set up the Intent
                Intent intent1 = new Intent(view.getContext(), setup47.class);
                activity.startActivity(intent1);

                // Override the transition animation to fade in/out
                activity.overridePendingTransition(R.anim.fade_in2, R.anim.fade_out2);
                if (activity.spareAd != null) {
                    activity.spareAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");}

                activity.finish();
                break;
            default:
                // Disabled before the slow capture and file work so repeated taps cannot start a
                // second share.
                activity.thirdButton.setEnabled(false);
// Remove week-old files from the screenshot folders
        String screenshotsFolderPath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");

        File screenshotsFolder = new File(screenshotsFolderPath);
        if (screenshotsFolder.exists() && screenshotsFolder.isDirectory()) {

            // Get a list of all entries in the screenshots folder
            File[] subdirectories = screenshotsFolder.listFiles();

            if (subdirectories != null) {
                for (File subdirectory : subdirectories) {
                    // Only subfolders whose names start with "com.telronia" are pruned. Other
                    // entries in the folder are left alone.
                    if (subdirectory.isDirectory() && subdirectory.getName().startsWith("com.telronia")) {
                        // Delete files older than one week within the subdirectory
                        File[] files = subdirectory.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                long currentTime = System.currentTimeMillis();
                                long fileLastModified = file.lastModified();
                                // 7*24*60*60*1000 = 604,800,000, which fits in an int, so this int
                                // product does not overflow before it is widened to long.
                                long oneWeekMillis = 7 * 24 * 60 * 60 * 1000; // One week in milliseconds

                                // lastModified returns 0 when the time cannot be read, so such
                                // entries count as older than a week. A non-empty directory found
                                // here is not removed by delete.
                                if ((currentTime - fileLastModified) > oneWeekMillis) {
                                    // File is older than one week, delete it
                                    file.delete();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Find the view to capture

        View rootView = activity.findViewById(R.id.setup47);

        // Enable drawing cache for the root view
        rootView.setDrawingCacheEnabled(true);

        // Create a Bitmap of the view's size
        Bitmap screenBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);

        // Capture the view into the bitmap
        ScreenshotHelper.captureView(rootView, false, screenBitmap);
        // Only the steps from here on are caught. The capture above needs a view with id setup47
        // in this layout and a non-zero laid-out size.
        try {
            // The file name is fixed, so each share overwrites the previous screenshot.png in
            // app-specific external storage.
            File imageFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
            FileOutputStream fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect.
            screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            // Share the screenshot
            Uri screenshotUri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.fileprovider), imageFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.screenshot));
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.download_our_cool_wallpaper_app_screenshot_from_the_google_play_store) + activity.getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_screenshot)));

        } catch (Exception e) {
            e.printStackTrace();
            // Handle the error
            Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
        } finally {
            // This runs whether sharing succeeded or failed, so the delayed runnable is posted and
            // showInterstitialAd is called every time.
            new Handler().postDelayed(new DelayedEnableRunnable(this, 14), 2000); // 2000 milliseconds = 2 seconds

            activity.showInterstitialAd();
        }
                break;
        }
    }
}
