package android.support.v4.b;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the support library's cursor loader under its shrunk name: it queries the content
 * resolver with what it was built from.
 */
public class j extends k {

	private final Context context;
	private final Uri uri;
	private final String[] projection;
	private final String selection;
	private final String[] selectionArgs;
	private final String sortOrder;

	public j(Context context, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		this.context = context;
		this.uri = uri;
		this.projection = projection;
		this.selection = selection;
		this.selectionArgs = selectionArgs;
		this.sortOrder = sortOrder;
	}

	@Override
	public Object loadInBackground() {
		return context.getContentResolver().query(uri, projection, selection,
				selectionArgs, sortOrder);
	}
}
