/*
 * Checks topic search two ways. The first test runs SearchableActivity on a SEARCH intent for
 * "pass", reads the four matching titles from the list adapter, taps one and follows
 * SuggestionActivity to the title and web search it shows. It then sends a VIEW intent carrying
 * that suggestion data and checks that it is forwarded and the forwarder finishes. The second
 * reads the searchable configuration from the manifest meta-data and asks SearchManager for
 * suggestions. At most ten come back, and each can be fetched alone by its data id.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.UserHandle;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class SearchTest extends AppTestBase {

	@Test
	public void searchListsTopicsAndTappedTopicOpensWebSearch() {
		// The screens' cursor loaders query on the caller's thread, so each result is in by setup's end.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "pass")
				.setClassName("com.app.grammaritalian", SearchableActivity.class.getName());
		SearchableActivity results = Robolectric.buildActivity(SearchableActivity.class, search)
				.setup().get();

		ListView list = results.findViewById(R.id.lv_countries);
		ListAdapter adapter = list.getAdapter();
		// Each title starts with the query, ignoring case; the order is the one the adapter lists.
		String[] expected = { "Passato prossimo", "Passato prossimo with essere",
				"Passive in the past", "Passive voice" };
		assertEquals(expected.length, adapter.getCount());
		for (int i = 0; i < expected.length; i++) {
			// Each row view is a TextView holding only the title.
			TextView row = (TextView) adapter.getView(i, null, list);
			assertEquals(expected[i], row.getText().toString());
		}

		// Clicking position 2, "Passive in the past", starts SuggestionActivity with data for that
		// topic.
		list.performItemClick(adapter.getView(2, null, list), 2, adapter.getItemId(2));
		Intent open = shadowOf(results).getNextStartedActivity();
		assertEquals(SuggestionActivity.class.getName(), open.getComponent().getClassName());
		SuggestionActivity topic = Robolectric.buildActivity(SuggestionActivity.class, open)
				.setup().get();
		// SuggestionActivity shows the title after "Search: " and loads a web search for the title
		// plus "Italian grammar", with spaces encoded as %20.
		assertEquals("Search: Passive in the past",
				((TextView) topic.findViewById(R.id.tv_name)).getText().toString());
		WebView web = topic.findViewById(R.id.webview);
		assertEquals("http://www.google.com/search?q=Passive%20in%20the%20past%20Italian%20grammar",
				shadowOf(web).getLastLoadedUrl());

		// A picked suggestion arrives as VIEW with the suggestion's data and is forwarded.
		Intent view = new Intent(Intent.ACTION_VIEW, open.getData())
				.setClassName("com.app.grammaritalian", SearchableActivity.class.getName());
		SearchableActivity forwarder = Robolectric.buildActivity(SearchableActivity.class, view)
				.setup().get();
		Intent forwarded = shadowOf(forwarder).getNextStartedActivity();
		assertEquals(SuggestionActivity.class.getName(), forwarded.getComponent().getClassName());
		// The data is passed on unchanged and the forwarding screen finishes itself.
		assertEquals(open.getData(), forwarded.getData());
		assertTrue(forwarder.isFinishing());
	}

	@Test
	public void searchBoxGetsAtMostTenSuggestionsAndEachRowById() throws Exception {
		// The framework's own (hidden) search-box code: SearchableInfo reads the manifest's
		// android.app.searchable res/xml/searchable.xml, getSuggestions queries the provider.
		Context context = RuntimeEnvironment.getApplication();
		// GET_META_DATA is needed, otherwise the ActivityInfo carries no meta-data for
		// SearchableInfo to read.
		ActivityInfo activity = context.getPackageManager().getActivityInfo(
				new ComponentName(context, SearchableActivity.class), PackageManager.GET_META_DATA);
		SearchableInfo config = SearchableInfo.getActivityMetaData(context, activity,
				UserHandle.myUserId());
		assertEquals("SuggestionContentProvider", config.getSuggestAuthority());
		// The selection is a single placeholder, so the typed text reaches the provider as its one
		// selection argument.
		assertEquals(" ?", config.getSuggestSelection());
		assertEquals(Intent.ACTION_VIEW, config.getSuggestIntentAction());
		assertEquals("content://SuggestionContentProvider/suggestions", config.getSuggestIntentData());

		SearchManager searchManager = context.getSystemService(SearchManager.class);
		// Although 50 are asked for, only ten rows come back for "e", so the result is capped
		// below the limit.
		try (Cursor rows = searchManager.getSuggestions(config, "e", 50)) {
			assertEquals(10, rows.getCount());
			int text = rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1);
			int dataId = rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
			while (rows.moveToNext()) {
				// Every suggestion's text contains the query, compared in lower case.
				assertTrue(rows.getString(text).toLowerCase().contains("e"));
				// A picked suggestion's data: searchSuggestIntentData + "/" + its data id.
				Uri picked = Uri.parse(config.getSuggestIntentData() + "/" + rows.getString(dataId));
				try (Cursor one = context.getContentResolver().query(picked, null, null, null, null)) {
					assertEquals(1, one.getCount());
					one.moveToFirst();
					// Column 1 of the single-row lookup holds the same text the suggestion showed.
					assertEquals(rows.getString(text), one.getString(1));
				}
			}
		}
	}
}
