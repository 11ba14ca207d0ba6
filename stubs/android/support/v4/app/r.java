package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base under its shrunk name. It is the platform's
 * Activity; g() gives the loader manager that runs this screen's loaders.
 */
public class r extends Activity {

	private LoaderManager loaderManager;

	public LoaderManager g() {
		if (loaderManager == null) {
			loaderManager = new LoaderManager();
		}
		return loaderManager;
	}
}
