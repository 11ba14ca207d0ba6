/*
 * Stores feedback entries as rows of key and integer value in one SQLite table, Feedbacks, and
 * maps them to Feedback objects. Each method opens the database through the helper, runs one
 * query, insert, update or delete, and closes the database before returning. Lookups, updates and
 * deletes match on key, not on id.
 */
package com.app.grammaritalian;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

/*
 * database that contains feedback entries stored as key/value pairs
 * 
 */
public class FeedbackDatabase extends SQLiteOpenHelper {
	/**
	 * Readers take id, key and value by the indexes 0, 1 and 2, so this order must stay.
	 */
	private static final String[] columns = { "id", "key", "value" };

	public FeedbackDatabase(final Context context) {
		super(context, "FeedbackDB", null, 1);
	}

	/*
	 * Get an item
	 */
	public Feedback findFeedbackByKey(final String keyText) {
		Feedback item = new Feedback();

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("Feedbacks", FeedbackDatabase.columns,
				" key = ?", new String[] { keyText }, null, null, null, null);

		if (cursor != null) {
			cursor.moveToFirst();
		}

		// Callers must check hasFeedback first, because with no row for the key the cursor has no
		// current row and this read throws. If several rows share the key, the first one is
		// returned.
		item.setId(Integer.parseInt(cursor.getString(0)));
		item.setKey(cursor.getString(1));
		item.setValue(Integer.parseInt(cursor.getString(2)));
		cursor.close();
		db.close();
		return item;
	}

	/*
	 * get all items
	 */
	public List getAllFeedbacks() {
		List<Feedback> items = new LinkedList<>();
		SQLiteDatabase db = this.getWritableDatabase();
		// SELECT * returns the columns in table order (id, key, value), which matches the indexes
		// read below.
		Cursor cursor = db.rawQuery("SELECT  * FROM Feedbacks", null);
		Feedback item;
		if (cursor.moveToFirst()) {
			do {
				item = new Feedback();

				item.setId(Integer.parseInt(cursor.getString(0)));
				item.setKey(cursor.getString(1));
				item.setValue(Integer.parseInt(cursor.getString(2)));
				items.add(item);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return items;
	}

	public void insertFeedback(final Feedback item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The id is left out so that AUTOINCREMENT assigns it. Nothing here stops a second row
		// with the same key.
		values.put("key", item.getKey());
		values.put("value", item.getValue());

		db.insert("Feedbacks", null, values);
		db.close();
	}

	public int updateFeedback(final Feedback item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("value", item.getValue());

		// Only value changes. Every row with the key is updated, and the count is returned, which
		// is 0 when the key is absent.
		int rowsAffected = db.update("Feedbacks", values, "key = ?",
				new String[] { item.getKey() });

		db.close();
		return rowsAffected;
	}

	public void deleteFeedback(final Feedback item) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("Feedbacks", "key = ?", new String[] { item.getKey() });
		db.close();
	}

	public boolean hasFeedback(final Feedback item) {
		boolean hasFeedback;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("Feedbacks", FeedbackDatabase.columns,
				" key = ?", new String[] { item.getKey() }, null, null, null,
				null);

		// True when at least one row has the item's key.
		if (cursor.moveToFirst()) {
			hasFeedback = true;
		} else {
			hasFeedback = false;
		}
		cursor.close();
		db.close();
		return hasFeedback;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		String CREATE_FEEDBACK_TABLE = "CREATE TABLE Feedbacks ( "
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "key TEXT, " + "value INTEGER )";

		db.execSQL(CREATE_FEEDBACK_TABLE);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
		// Any version change drops the table and recreates it empty, discarding all stored
		// feedback.
		db.execSQL("DROP TABLE IF EXISTS Feedbacks");
		onCreate(db);
	}
}
