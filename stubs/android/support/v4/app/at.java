package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.b.k;

/**
 * Stand-in for the support library's loader callbacks under their shrunk names: a(int, Bundle)
 * creates a loader, a(k, Object) receives its result and a(k) hears that it was reset.
 */
public interface at {

	k a(int id, Bundle args);

	void a(k loader, Object data);

	void a(k loader);
}
