/*
 * Click handler that opens the URI held in the website string resource with an ACTION_VIEW intent
 * started from the FeedbackList screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebsiteClickListener implements View.OnClickListener
{

	final FeedbackList feedbackList;
	
	WebsiteClickListener(FeedbackList feedbackList)
	{
		this.feedbackList = feedbackList;
	}

	@Override
	public void onClick(View v)
	{
		// Any failure, such as no installed app able to view the URI, is swallowed, so the click
		// does nothing.
		try
   		{
   			Uri websiteUri = Uri.parse(feedbackList.getResources().getString(R.string.website));
   			feedbackList.startActivity(new Intent(Intent.ACTION_VIEW, websiteUri));
   		}
   		catch (Exception e){}
	}

}
