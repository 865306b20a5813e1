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
import com.telronia.palestinewallpapers.setup70;
import com.telronia.palestinewallpapers.setup71;
import com.telronia.palestinewallpapers.setup72;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click listener for setup71: the action opens a neighbouring screen or shares a screenshot.
 */
public final class ScreenshotMenuClickListenerB implements View.OnClickListener
{
	/**
	 * Action 0 opens setup72 and action 1 opens setup70; any other value captures and shares a
	 * screenshot.
	 */
	public final int action;
	public final setup71 activity;
	public ScreenshotMenuClickListenerB(setup71 activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) 
	{
		setup71 thisActivity;
		switch (this.action) {
		case 0:
			thisActivity = this.activity;
			thisActivity.firstButton.setBackgroundResource(R.drawable.svg_drawable_rate_clicked);

			// Handle the button click
			Intent intent_2_intent = new Intent(view.getContext(), setup72.class);

			// The transition override comes right after startActivity so that it applies to this
			// launch. The ad is shown next, and finish comes last.
			thisActivity.startActivity(intent_2_intent);
			// Show an ad
			thisActivity.overridePendingTransition(R.anim.free_transition_another_slide_from_right, R.anim.free_transition_another_slide_to_left);
			// When timedInterstitialAd has not loaded, navigation still goes ahead and only a
			// debug log is written.
			if (thisActivity.timedInterstitialAd != null) {thisActivity.timedInterstitialAd.show(thisActivity);} else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
			thisActivity.finish();

			break;
		case 1:
			thisActivity = this.activity;
			thisActivity.secondButton.setBackgroundResource(R.drawable.svg_drawable_contact_us_clicked);

			// Handle the button click
			Intent intent_3_intent = new Intent(view.getContext(), setup70.class);

			thisActivity.startActivity(intent_3_intent);
			// Show an ad
			thisActivity.overridePendingTransition(R.anim.free_transition_another_slide_from_left, R.anim.free_transition_another_slide_to_right);
			if (thisActivity.timedInterstitialAd != null) {thisActivity.timedInterstitialAd.show(thisActivity);} else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
			thisActivity.finish();

			break;
		default:

			// thirdButton is disabled first; the finally block always posts DelayedTask after 2000
			// ms.
			thisActivity = this.activity;
			// Handle the button click
			thisActivity.thirdButton.setEnabled(false);

			// Specify the path of the screenshot directory
			String savePath = ScreenshotHelper.buildPath(new StringBuilder(), "/Pictures/your_screenshot_directory/");
			// Create a File object for the screenshot's directory
			File directory = new File(savePath);
			// Check if the directory exists and is a directory
			if (directory.exists() && directory.isDirectory()) {
				// Get the list of files in the directory
				File[] files = directory.listFiles();
				// Check that the directory could be listed
				if (files != null) {
					// Iterate through the files in the directory
					for (File file : files) {
						// Only subdirectories whose names start with "com.telronia" are swept, and
						// only one level deep.
						if (file.isDirectory() && file.getName().startsWith("com.telronia")) {
							// Get the list of files in the subdirectory
							File[] subFiles = file.listFiles();
							// Check that the subdirectory could be listed
							if (subFiles != null) {
								// Iterate through the files in the subdirectory
								for (File subFile : subFiles) {
									// Check if the file is older than a week (in milliseconds)
									long lastModified = subFile.lastModified();
									// One week in milliseconds
									long oneWeekInMillis = 7 * 24 * 60 * 60 * 1000; 

									// The limit is 604,800,000 ms, which still fits in an int. The
									// comparison is strict, so a file exactly one week old is
									// kept.
									if (System.currentTimeMillis() - lastModified > oneWeekInMillis) {
										// Delete the file
										subFile.delete();
									}
								}
							}
						}
					}
				}
			}	


			// Get the view to capture
			View customView = thisActivity.findViewById(R.id.all_main_scrollview);
			// Enable the drawing cache before capturing
			customView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(customView.getWidth(), customView.getHeight(), Bitmap.Config.RGB_565);
			ScreenshotHelper.captureView(customView, false, bitmap);



			// Create the file for the screenshot
			File screenshotFile;  
			try {
				// Every share overwrites the same screenshot.png in app-specific external storage.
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
				new Handler().postDelayed(new DelayedTask(this, 10), 2000);
				// This runs on both the success and the failure paths, after the delayed task has
				// been posted.
				thisActivity.showInterstitial();
			}

			break;
		}
	}
}
