package com.app.grammaritalian;

import android.view.View;

/**
 * Forwards the click to showReminderDialog on the given ItalianGrammarActivity.
 */
class AdButtonClickListener implements View.OnClickListener
{
	final ItalianGrammarActivity adListener;
	
	AdButtonClickListener(ItalianGrammarActivity activity)
	{
		
		adListener = activity;
	}

	@Override
	public void onClick(View v)
	{
		adListener.showReminderDialog();
	}

}
