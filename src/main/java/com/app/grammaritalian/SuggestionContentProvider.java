/*
 * Read-only content provider for search suggestions. A URI matcher sorts requests into suggestion
 * queries, list queries and single-id lookups. query hands each of these to the SuggestionSearch
 * created in onCreate. Delete, getType, insert and update all throw UnsupportedOperationException.
 */
package com.app.grammaritalian;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

public class SuggestionContentProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://SuggestionContentProvider/suggestions");

	UriMatcher uriMatcher = buildUriMatcher();

	private UriMatcher buildUriMatcher() {
		// Codes: 1 for the search suggestion path, 2 for suggestions, and 3 for suggestions/
		// followed by a number, since # matches digits only.
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		matcher.addURI(
				"SuggestionContentProvider",
				SearchManager.SUGGEST_URI_PATH_QUERY, 1);
		matcher.addURI("SuggestionContentProvider", "suggestions", 2);
		matcher.addURI("SuggestionContentProvider", "suggestions/#", 3);
		return matcher;
	}

	SuggestionSearch database = null;

	public boolean onCreate() {
		database = new SuggestionSearch(getContext());
		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		// Projection, selection and sort order are ignored; codes 1 and 2 both search with
		// selectionArgs, and a URI that matches nothing returns null.
		switch (uriMatcher.match(uri)) {
		case 1:

			cursor = database.search(selectionArgs);
			break;

		case 2:

			cursor = database.search(selectionArgs);

			break;
		case 3:

			final String id = uri.getLastPathSegment();

			cursor = database.findById(id);

			break;
		}

		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
