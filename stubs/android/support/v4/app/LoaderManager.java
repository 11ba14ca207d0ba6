package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.b.k;

/**
 * Stand-in for the support library's loader manager: a(id, args, callbacks) creates the loader
 * through the callbacks, loads it and hands the result back to them.
 */
public class LoaderManager {

	public k a(int id, Bundle args, at callbacks) {
		k loader = callbacks.a(id, args);
		callbacks.a(loader, loader.loadInBackground());
		return loader;
	}
}
