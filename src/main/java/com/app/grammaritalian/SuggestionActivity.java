/*
 * Shows one suggestion. Its data URI, e.g. one ending in suggestions/5, is loaded from the
 * provider. The first row's column 1 value becomes the title and the subject of a web search shown
 * in the WebView.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class SuggestionActivity extends Activity implements
		LoaderManager.LoaderCallbacks<Cursor> {
	private Uri contentUri;
	private TextView titleView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country);

		contentUri = getIntent().getData();

		titleView = findViewById(R.id.tv_name);

		// Loader 0 takes no arguments; onCreateLoader reads contentUri, which is set above.
		this.getLoaderManager().initLoader(0, null, this);
	}

	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return new CursorLoader(getBaseContext(), contentUri, null,
				null, null, null);
	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// An empty cursor leaves the title and web view unchanged.
		if (data.moveToFirst()) {
			titleView.setText("Search: "
					+ data.getString(data.getColumnIndex(data.getColumnName(1))));

			WebView webView = findViewById(R.id.webview);
			webView.getSettings().setJavaScriptEnabled(true);

			// load the search page for the selected suggestion
			webView.setWebViewClient(new WebViewClient());
			// The search text is the column 1 value followed by a space and the R.string.lang
			// text, URL-encoded.
			webView.loadUrl("http://www.google.com/search?q="
					+ Uri.encode(data.getString(data.getColumnIndex(data.getColumnName(1)))
					+ " " + getResources().getString(R.string.lang)));

		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}
}
