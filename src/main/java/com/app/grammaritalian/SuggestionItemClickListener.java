/*
 * Search-results click handler that opens SuggestionActivity for the clicked row, passing the row
 * as a content URI rather than as extras.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

//****************************************************************************************
//**                                                                                    **
//** SuggestionItemClickListener.java                                                   **
//** When an item in the search results list is clicked the suggestion activity         **
//** opens with the selected suggestion                                                 **
//**                                                                                    **
//****************************************************************************************

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
	final SearchableActivity activity;

	SuggestionItemClickListener(final SearchableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView listView, final View view,
			final int position, final long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(),
				SuggestionActivity.class);
		// The adapter's row id, not the list position, is appended to
		// SuggestionContentProvider.CONTENT_URI. For id 42, the data URI is CONTENT_URI followed
		// by /42.
		intent.setData(Uri.withAppendedPath(
				SuggestionContentProvider.CONTENT_URI, String.valueOf(id)));
		// The search activity is not finished, so going back returns to the results.
		this.activity.startActivity(intent);
	}
}
