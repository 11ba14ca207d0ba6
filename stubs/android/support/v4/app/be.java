package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder under its shrunk names, handing on to
 * the platform's Notification.Builder: a(CharSequence) title, b(CharSequence) text, a(int) small
 * icon, a(PendingIntent) content intent, a() builds.
 */
public class be {

	private final Notification.Builder builder;

	public be(Context context) {
		builder = new Notification.Builder(context);
	}

	public be a(CharSequence title) {
		builder.setContentTitle(title);
		return this;
	}

	public be b(CharSequence text) {
		builder.setContentText(text);
		return this;
	}

	public be a(int icon) {
		builder.setSmallIcon(icon);
		return this;
	}

	public be a(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	public Notification a() {
		return builder.build();
	}
}
