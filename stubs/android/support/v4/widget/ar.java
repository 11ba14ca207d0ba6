package android.support.v4.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Stand-in for the support library's simple cursor adapter under its shrunk name; b(Cursor) puts
 * a new cursor in.
 */
public class ar extends SimpleCursorAdapter {

	public ar(Context context, int layout, Cursor cursor, String[] from,
			int[] to, int flags) {
		super(context, layout, cursor, from, to, flags);
	}

	public Cursor b(Cursor cursor) {
		return swapCursor(cursor);
	}
}
