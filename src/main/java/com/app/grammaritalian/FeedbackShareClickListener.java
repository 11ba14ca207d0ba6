/*
 * Handles the tell-friends button on the feedback list screen by sending the app out through an
 * ACTION_SEND chooser. On API 13 and up it first asks FeedbackList.captureScreen for a bitmap and,
 * if one comes back, shares the PNG at feedbackList.screenshotPath. Otherwise, and on older
 * versions, it shares a text message and subject taken from string resources. The listener keeps
 * no state besides the FeedbackList it was built with, which supplies the screenshot, its path,
 * the resources and startActivity.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

class FeedbackShareClickListener implements View.OnClickListener
{

	final FeedbackList feedbackList;
	
	FeedbackShareClickListener(FeedbackList feedbackList)
	{
		this.feedbackList = feedbackList;
	}

	@Override
	public void onClick(View v)
    {
    	// Screenshot sharing is used only on API 13 and up; older versions always get the plain
    	// text share.
    	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1 )
        {
          	 // The bitmap is used only for the null check; what gets shared is the file at
          	 // screenshotPath, so the share depends on that file matching this capture.
          	 Bitmap screenshot = feedbackList.captureScreen();
      		 // A null bitmap means the capture failed, so this falls back to the text share below.
      		 if (screenshot != null)
      		 {
      			 Intent share = new Intent(Intent.ACTION_SEND);
      			 // The data and stream extra both point at the FeedbackList's screenshotPath.
      			 share.setDataAndType(Uri.parse("file:///"+feedbackList.screenshotPath), "image/png");
      			 share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"+feedbackList.screenshotPath));
      			 // This launch is not wrapped in a try, unlike both text paths, so an exception
      			 // here reaches the click handler.
      			 feedbackList.startActivity(Intent.createChooser(share, "Share Image"));
      		 }
      		 else
      		 {
      			 // Failures such as no app handling ACTION_SEND are ignored, so the click simply
      			 // does nothing.
      			 try
      			 {
      				Intent share = new Intent(Intent.ACTION_SEND);
      				share.putExtra(android.content.Intent.EXTRA_TEXT, feedbackList.getResources().getString(R.string.App_Here));
      				share.putExtra(android.content.Intent.EXTRA_SUBJECT, feedbackList.getResources().getString(R.string.email_subject));
      				share.setType("text/plain");
      				feedbackList.startActivity(Intent.createChooser(share, feedbackList.getResources().getString(R.string.email_intent)));
      			 }
      			 catch (Exception E)
      			 {
      				 
      			 }
      		 }
        } // TELL FRIENDS button listener for >= API 13
        else
        {
      		 // Text share with the app message and email subject; any failure to start it is
      		 // ignored.
      		 try
      		 {
      				Intent share = new Intent(Intent.ACTION_SEND);
      				share.putExtra(android.content.Intent.EXTRA_TEXT, feedbackList.getResources().getString(R.string.App_Here));
      				share.putExtra(android.content.Intent.EXTRA_SUBJECT, feedbackList.getResources().getString(R.string.email_subject));
      				share.setType("text/plain");
      				
      				feedbackList.startActivity(Intent.createChooser(share, feedbackList.getResources().getString(R.string.email_intent)));
      		 }
      		 catch (Exception E)
      		 {
      			 
      		 }
        } // TELL FRIENDS button listener for <= API 12
    
    }

}
