/*
 * Click handler that asks the FeedbackList screen to start its search, or shows a long toast on
 * older platform versions.
 */
package com.app.grammaritalian;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener
{

	final FeedbackList feedbackList;
	
	SearchClickListener(FeedbackList feedbackList)
	{
		this.feedbackList = feedbackList;
	}

	@Override
	public void onClick(View v)
	{
        // HONEYCOMB_MR1 is API level 12, so only API 13 and above reach onSearchRequested; older
        // devices get the toast instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1 )
        {
            feedbackList.onSearchRequested();
        }
        else
        {
	        Toast.makeText(feedbackList, "API 13", Toast.LENGTH_LONG).show();
       
        }
	}

}
