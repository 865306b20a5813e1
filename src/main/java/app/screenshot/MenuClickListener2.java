package app.screenshot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import tasks.DelayedRunnable;
import util.ScreenshotHelper;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup24;
import com.telronia.palestinewallpapers.setup25;
import com.telronia.palestinewallpapers.setup26;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click listener for setup25: the action opens a neighbouring screen or shares a screenshot.
 */
public final class MenuClickListener2 implements View.OnClickListener
{
	/**
	 * Action 0 opens setup26 and action 1 opens setup24; any other value captures and shares a
	 * screenshot.
	 */
	public final int action;
	public final setup25 activity;
	public MenuClickListener2(setup25 activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) 
	{
		setup25 thisActivity;
		switch (this.action) {
		case 0:
			thisActivity = this.activity;
			thisActivity.firstButton.setBackgroundResource(R.drawable.svg_drawable_rate_clicked);

			// Handle the button click
			Intent intent_2_intent = new Intent(view.getContext(), setup26.class);

			// The transition override comes right after startActivity so that it applies to this
			// launch. The ad is shown next, and finish comes last.
			thisActivity.startActivity(intent_2_intent);
			// Show an ad
			thisActivity.overridePendingTransition(R.anim.free_transition_another_slide_from_right, R.anim.free_transition_another_slide_to_left);
			// When no ad has loaded, navigation still goes ahead and only a debug log is written.
			if (thisActivity.secondInterstitialAd != null) {thisActivity.secondInterstitialAd.show(thisActivity);} else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
			thisActivity.finish();

			break;
		case 1:
			thisActivity = this.activity;
			thisActivity.secondButton.setBackgroundResource(R.drawable.svg_drawable_contact_us_clicked);

			// Handle the button click
			Intent intent_3_intent = new Intent(view.getContext(), setup24.class);

			thisActivity.startActivity(intent_3_intent);
			// Show an ad
			thisActivity.overridePendingTransition(R.anim.free_transition_another_slide_from_left, R.anim.free_transition_another_slide_to_right);
			if (thisActivity.secondInterstitialAd != null) {thisActivity.secondInterstitialAd.show(thisActivity);} else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
			thisActivity.finish();

			break;
		default:

			 // The button is disabled first; the finally block always posts the delayed task after
			 // 2000 ms.
			 thisActivity = this.activity;
			// Handle the button click
			thisActivity.thirdButton.setEnabled(false);

			String savePath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
			 
			// Delete files older than a week from the screenshot subdirectories
			File directory = new File(savePath);
			if (directory.exists() && directory.isDirectory()) {
				File[] files = directory.listFiles();
				if (files != null) {
					for (File file : files) {
						// Only subdirectories whose names start with "com.telronia" are swept, and
						// only one level deep. Plain files at the top level are never deleted.
						if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
							File[] subFiles = file.listFiles();
							if (subFiles != null) {
								for (File subFile : subFiles) {
									long lastModified = subFile.lastModified();
									// 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which is below
									// Integer.MAX_VALUE, so the int product does not overflow.
									long oneWeekInMillis = 7 * 24 * 60 * 60 * 1000;
									if (System.currentTimeMillis() - lastModified > oneWeekInMillis) {
										// The delete result is ignored; a file that survives is
										// checked again on the next share.
										subFile.delete();
									}
								}
							}
						}
					}
				}
			}	


			// Create a bitmap from the view
			View customView = thisActivity.findViewById(R.id.all_main_scrollview);
			// Enable the drawing cache before capturing
			customView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(customView.getWidth(), customView.getHeight(), Bitmap.Config.RGB_565);
			ScreenshotHelper.captureView(customView, false, bitmap);
			  


			// Create the file for the screenshot
			File screenshotFile;  
			try {
			    // Every share overwrites the same screenshot.png, so only the latest capture is
			    // kept.
			    screenshotFile = new File(thisActivity.getExternalFilesDir(null), "screenshot.png");

			    // Write the screenshot to the file
			    FileOutputStream fos = new FileOutputStream(screenshotFile);
			    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			    fos.close();

			    // Create a URI for the file
			    Uri screenshotUri = FileProvider.getUriForFile(thisActivity, thisActivity.getResources().getString(R.string.authority), screenshotFile);

			    // Create an intent to share the screenshot
			    Intent shareIntent = new Intent(Intent.ACTION_SEND);
			    shareIntent.setType("image/png");
			    shareIntent.putExtra(Intent.EXTRA_SUBJECT, thisActivity.getResources().getString(R.string.share_message));
			    shareIntent.putExtra(Intent.EXTRA_TEXT, thisActivity.getResources().getString(R.string.share_link) + thisActivity.getPackageName());
			    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

			    // Start the chooser
			    thisActivity.startActivity(Intent.createChooser(shareIntent, thisActivity.getResources().getString(R.string.share_chooser_title)));
			} catch (Exception e) {
			    e.printStackTrace();
			    Toast.makeText(thisActivity, "Error sharing screenshot", Toast.LENGTH_SHORT).show();
			} finally {
			    // Run the delayed task whether the share was successful or not
			    new Handler().postDelayed(new DelayedRunnable(this, 19), 2000);
			    // This runs on both the success and the failure paths, after the delayed task has
			    // been posted.
			    thisActivity.showInterstitial();
			}

			break;
		}
	}
}
