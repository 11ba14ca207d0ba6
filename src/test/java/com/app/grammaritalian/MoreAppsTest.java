/*
 * Starts home from the launcher intent, clicks the more-apps button and checks that the next
 * started activity is a VIEW intent whose data is the website string resource parsed as a Uri.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoreAppsTest extends AppTestBase {

	@Test
	public void moreAppsOpensTheWebsite() {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		home.findViewById(R.id.moreapps).performClick();
		// getNextStartedActivity pops the intent the click recorded; nothing is actually launched,
		// so the test only inspects it.
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(home.getString(R.string.website)), view.getData());
	}
}
