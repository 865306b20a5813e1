/*
 * Handles clicks for three buttons of setup57, each listener bound to one button by slot. Slots 0
 * and 1 go forward to setup58 or back to setup56, show secondInterstitialAd if it is loaded, and
 * finish the owner. Any other slot disables thirdButton, trims old files under the screenshot
 * folder, exports screenshot_root as a PNG and offers it for sharing.
 */
package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.ScreenshotHelper;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup56;
import com.telronia.palestinewallpapers.setup57;
import com.telronia.palestinewallpapers.setup58;

import java.io.File;
import java.io.FileOutputStream;

public final class ButtonClickHandler57 implements OnClickListener {
   /**
    * Chooses the behaviour: 0 is forward, 1 is back, and any other number is the screenshot share.
    */
   public final int slot;
   public final setup57 owner;

   public ButtonClickHandler57(setup57 owner, int slot) {
      this.slot = slot;
      this.owner = owner;
   }

   public final void onClick(View view) {
      switch(this.slot) {
      case 0:
         setup57 activity = this.owner;
         activity.firstButton.setBackgroundResource(R.drawable.nav_forward_pressed);
         activity.startActivity(new Intent(view.getContext(), setup58.class));
         activity.overridePendingTransition(2130772013, 2130772014);
         // InterstitialLoadCallback57 with slot 0 assigns or nulls this field. If it is null here,
         // the click logs and navigates anyway.
         if (activity.secondInterstitialAd != null) {
            activity.secondInterstitialAd.show(activity);
         } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
         }

         activity.finish();
         break;
      case 1:
         activity = this.owner;
         activity.secondButton.setBackgroundResource(R.drawable.nav_back_pressed);
         activity.startActivity(new Intent(view.getContext(), setup56.class));
         activity.overridePendingTransition(2130772012, 2130772015);
         if (activity.secondInterstitialAd != null) {
            activity.secondInterstitialAd.show(activity);
         } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
         }

         activity.finish();
         break;
      default:
         activity = this.owner;
         // Disabled before capturing so that extra taps do nothing; nothing in this method makes
         // it clickable again.
         activity.thirdButton.setEnabled(false);
         String path = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
         File screenshotDir = new File(path);
         // Delete screenshots older than a week from the app's folders
         if (screenshotDir.exists() && screenshotDir.isDirectory()) {
            File[] children = screenshotDir.listFiles();
            if (children != null) {
               File[] entries = children;
               int entryCount = children.length;

               nextEntry:
               for(int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                  File entry = entries[entryIndex];
                  // Scanning is limited to prefixed subdirectories and their immediate contents;
                  // other entries are untouched.
                  if (entry.isDirectory() && entry.getName().startsWith("com.telronia")) {
                     File[] subFiles = entry.listFiles();
                     if (subFiles != null) {
                        File[] oldFiles = subFiles;
                        int fileCount = subFiles.length;
                        int fileIndex = 0;

                        while(true) {
                           if (fileIndex >= fileCount) {
                              continue nextEntry;
                           }

                           entry = oldFiles[fileIndex];
                           // Age equals now minus lastModified. For example, 8 days is 691,200,000
                           // ms and the child is deleted, while 6 days is 518,400,000 ms and it is
                           // kept. Exactly the limit is also kept.
                           if (System.currentTimeMillis() - entry.lastModified() > 604800000L) {
                              // The outcome is ignored, so a non-empty subdirectory, which
                              // File.delete cannot remove, stays in place.
                              entry.delete();
                           }

                           ++fileIndex;
                        }
                     }
                  }
               }
            }
         }

         View shareView = activity.findViewById(R.id.screenshot_root);
         shareView.setDrawingCacheEnabled(true);
         // RGB_565 means 2 bytes per pixel and no alpha, so 1080 by 1920 costs 4,147,200 bytes.
         // Both dimensions must be above zero.
         Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.RGB_565);
         ScreenshotHelper.captureView(shareView, false, bitmap);

         try {
            // One constant file name is used, so each share overwrites the prior screenshot.
            File screenshotFile = new File(activity.getExternalFilesDir(null), "screenshot.png");
            FileOutputStream stream = new FileOutputStream(screenshotFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // getUriForFile throws IllegalArgumentException for paths the provider does not cover,
            // and the catch turns that into the error toast.
            Uri uri = FileProvider.getUriForFile(activity, activity.getResources().getString(R.string.file_provider_authority), screenshotFile);
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/png");
            shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share_app_subject));
            shareIntent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_app_text) + activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_app_chooser_title)));
         } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
         } finally {
            (new Handler()).postDelayed(new DelayedEnableRunnable(this, 24), 2000L);
            // Runs in finally on success and on failure, just after the DelayedEnableRunnable with
            // code 24 is posted with a 2000 ms delay.
            activity.showInterstitialAd();
         }
      }

   }
}
