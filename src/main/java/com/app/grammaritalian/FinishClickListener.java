package com.app.grammaritalian;

import android.view.View;

/**
 * Closes the FeedbackList screen; any exception from finish is ignored.
 */
class FinishClickListener implements View.OnClickListener
{
	final FeedbackList finishListener;
	
	FinishClickListener(FeedbackList feedbackList)
	{
		finishListener = feedbackList;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			finishListener.finish();
		}
		catch (Exception e)
		{
			
		}
	}

}
