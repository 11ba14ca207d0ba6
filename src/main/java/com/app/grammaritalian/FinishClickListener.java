/*
 * Click handler that closes the FeedbackList screen it was built with, discarding any exception
 * that finish throws.
 */
package com.app.grammaritalian;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final FeedbackList feedbackList;
	
	FinishClickListener(FeedbackList feedbackList)
	{
		this.feedbackList = feedbackList;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			feedbackList.finish();
		}
		catch (Exception e)
		{
			
		}
	}

}
