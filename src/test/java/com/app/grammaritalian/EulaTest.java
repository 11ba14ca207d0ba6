/*
 * Checks the licence dialog on the home screen. Declining finishes the activity and stores
 * nothing, while accepting stores a key tied to the app version. A later start then shows no new
 * dialog.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class EulaTest extends AppTestBase {

	private static ItalianGrammarActivity startHome() {
		return Robolectric.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
	}

	/**
	 * Presses one button on the newest alert and idles the main looper so the click's posted work
	 * runs before the checks.
	 */
	private static AlertDialog clickEula(int which) {
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(eula.isShowing());
		eula.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return eula;
	}

	@Test
	public void cancelClosesHomeAndAsksAgainOkIsRememberedForThisVersion() throws Exception {
		ItalianGrammarActivity home = startHome();
		// The stored key contains the package's versionCode, so the acceptance holds only for this
		// version.
		String key = "eula_" + home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionCode;
		AlertDialog declined = clickEula(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(home.isFinishing());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean(key, false));

		home = startHome();
		AlertDialog accepted = clickEula(AlertDialog.BUTTON_POSITIVE);
		// A new dialog appeared on the second start, because declining left nothing stored.
		assertTrue(accepted != declined);
		assertFalse(accepted.isShowing());
		assertFalse(home.isFinishing());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean(key, false));

		startHome();
		// The newest alert is still the accepted one, so the third start showed no dialog.
		assertSame(accepted, ShadowAlertDialog.getLatestAlertDialog());
	}
}
