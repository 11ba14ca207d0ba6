/*
 * Click handler that opens PracticeActivity from the clicked view's context, then finishes the
 * given ItalianGrammarActivity so back does not return to it.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class PracticeClickListener implements View.OnClickListener
{
	final ItalianGrammarActivity activity;
	
	PracticeClickListener(ItalianGrammarActivity activity)
	{
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(v.getContext(),PracticeActivity.class);
		activity.startActivityForResult(intent, 0);
		activity.finish();
	}

}
