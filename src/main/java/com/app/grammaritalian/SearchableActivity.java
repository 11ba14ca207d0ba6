/*
 * Handles search intents. A VIEW intent carries the chosen suggestion URI on to SuggestionActivity
 * and closes this screen. A SEARCH intent loads matching rows from SuggestionContentProvider
 * through a loader and shows them in the list.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class SearchableActivity extends Activity implements
		LoaderManager.LoaderCallbacks<Cursor> {
	ListView resultList;
	SimpleCursorAdapter resultsAdapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchable);

		resultList = findViewById(R.id.lv_countries);
		resultList.setOnItemClickListener(new SuggestionItemClickListener(this));
		// Starts with no cursor; rows arrive in onLoadFinished, and each row's suggest_text_1
		// column fills the item text.
		resultsAdapter = new SimpleCursorAdapter(
				this.getBaseContext(), android.R.layout.simple_list_item_1,
				null, new String[] { "suggest_text_1" },
				new int[] { android.R.id.text1 }, 0);

		resultList.setAdapter(resultsAdapter);

		// Get the intent, verify the action and get the query
		Intent intent = getIntent();

		if (intent.getAction().equals("android.intent.action.VIEW")) {
			Intent suggestionIntent = new Intent(this, SuggestionActivity.class);
			suggestionIntent.setData(intent.getData());
			startActivity(suggestionIntent);
			finish();
		} else if (intent.getAction().equals("android.intent.action.SEARCH")) {
			runSearch(intent.getStringExtra("query"));
		}
	}

	private void runSearch(String query) {
		Bundle data = new Bundle();
		// The text travels under the "query" key, which onCreateLoader reads back as the only
		// selection argument.
		data.putString("query", query);
		// initLoader reuses an existing loader with id 1 together with its first arguments, so
		// onCreateLoader runs only the first time in this activity.
		this.getLoaderManager().initLoader(1, data, this);
	}

	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Uri uri = SuggestionContentProvider.CONTENT_URI;
		// The selection is null and the query text is the only selection argument; the provider
		// matches CONTENT_URI as its suggestions path and passes the arguments to its search.
		return new CursorLoader(this.getBaseContext(), uri, null,
				null, new String[] { args.getString("query") }, null);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The new cursor replaces the adapter's previous one and refreshes the list.
		resultsAdapter.swapCursor(data);
	}

}
