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

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup7;
import com.telronia.palestinewallpapers.setup8;
import com.telronia.palestinewallpapers.setup9;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click handler for setup8. action 0 moves forward to setup9, 1 back to setup7, and any other
 * value shares a screenshot of the screen.
 */
public final class WallpaperButtonListenerFinal implements View.OnClickListener {
    public final int action;
    public final setup8 activity;

    public WallpaperButtonListenerFinal(setup8 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
                (action == 0 ? activity.firstButton : activity.secondButton)
                        .setBackgroundResource(action == 0 ? R.drawable.buttonpress : R.drawable.buttonpress2);
                activity.startActivity(new Intent(v.getContext(), action == 0 ? setup9.class : setup7.class));
                if (action == 0) activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                else activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                activity.showInterstitial();
                activity.finish();
                return;
            default:
                activity.thirdButton.setEnabled(false);
                // Sweep week-old files from the "com.telronia…" screenshot folders.
                File[] dirs = new File(ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/")).listFiles();
                if (dirs != null) for (File dir : dirs) {
                    File[] files = dir.isDirectory() && dir.getName().startsWith("com.telronia") ? dir.listFiles() : null;
                    if (files != null) for (File f : files) if (System.currentTimeMillis() - f.lastModified() > 604800000L) f.delete();
                }
                View view = activity.findViewById(R.id.screenshot_root);
                view.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                ScreenshotHelper.captureView(view, false, bitmap);
                try {
                    File file = new File(activity.getExternalFilesDir(null), "screenshot.png");
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.wallpaper_provider), file);
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_title));
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message) + activity.getPackageName());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.screenshot_button)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
                } finally {
                    new Handler().postDelayed(new DelayedTask(this, 14), 2000L);
                    if (activity.timedInterstitialAd != null) activity.timedInterstitialAd.b(activity);
                    else Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
        }
    }
}
