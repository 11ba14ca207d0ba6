package android.support.v4.b;

/**
 * Stand-in for the support library's loader under its shrunk name.
 */
public abstract class k {

	public abstract Object loadInBackground();
}
