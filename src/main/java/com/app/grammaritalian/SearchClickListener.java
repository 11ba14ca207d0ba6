package com.app.grammaritalian;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener
{

	final FeedbackList searchListener;
	
	SearchClickListener(FeedbackList feedbackList)
	{
		searchListener = feedbackList;
	}

	@Override
	public void onClick(View v)
	{
        // onSearchRequested is used only on API 13 and up; older devices get a toast instead.
        if (Build.VERSION.SDK_INT > 12 )
        {
            searchListener.onSearchRequested();
        }
        else
        {
	        Toast.makeText(searchListener, "API 13", Toast.LENGTH_LONG).show();
       
        }
	}

}
