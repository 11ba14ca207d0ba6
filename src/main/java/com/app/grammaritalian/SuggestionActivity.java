package com.app.grammaritalian;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class SuggestionActivity extends android.support.v4.app.r implements
		android.support.v4.app.at {
	private Uri contentUri;
	private TextView titleView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country);

		// This is the suggestion URI that SearchableActivity forwards for a VIEW intent.
		contentUri = getIntent().getData();

		titleView = (TextView) findViewById(R.id.tv_name);

		this.g().a(0, null, this);
	}

	public android.support.v4.b.k a(int id, Bundle args) {
		return new android.support.v4.b.j(getBaseContext(), contentUri, null,
				null, null, null);
	}

	public void showResult(android.support.v4.b.k loader, Cursor data) {
		// An empty cursor leaves the screen unchanged. Column 1 supplies both the title and the
		// search term, so the cursor needs at least two columns.
		if (data.moveToFirst()) {
			titleView.setText("Search: "
					+ data.getString(data.getColumnIndex(data.getColumnName(1))));

			WebView webview1 = (WebView) findViewById(R.id.webview);
			WebSettings wSet = webview1.getSettings();
			wSet.setJavaScriptEnabled(true);

			// load the search page for the selected suggestion
			webview1.setWebViewClient(new WebViewClient());
			// The search text is the column 1 value followed by a space and the R.string.lang
			// text, URL-encoded.
			webview1.loadUrl("http://www.google.com/search?q="
					+ Uri.encode(data.getString(data.getColumnIndex(data.getColumnName(1)))
					+ " " + getResources().getString(R.string.lang)));

		}
	}

	@Override
	public void a(android.support.v4.b.k loader) {

	}

	@Override
	public void a(android.support.v4.b.k loader, Object data) {
		showResult(loader, (Cursor) data);
	}
}
