/*
 * Checks that the tell button on game1, endgame and FeedbackList shares a freshly written
 * screenshot from external storage through a chooser. When the storage directory does not exist,
 * endgame falls back to sharing the app's text. shareScreenshot clicks tell, checks that the named
 * file has content and that the SEND intent's stream points at it. shared pulls the SEND out of
 * the chooser and clears the started list, so each check sees only its own intent.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public class ShareTest extends AppTestBase {

	@Test
	public void tellSharesTheScreenshotOrElseText() {
		game1 game = Play.practice(1);
		shareScreenshot(game, "QuizScreen.jpg");

		endgame end = Robolectric.buildActivity(endgame.class, Play.perfectPractice(1)).setup().get();
		shareScreenshot(end, "EltsoftScreen.jpg");

		// bigData opens FeedbackList, built from the intent endgame started.
		end.findViewById(R.id.bigData).performClick();
		FeedbackList list = Robolectric
				.buildActivity(FeedbackList.class, shadowOf(end).getNextStartedActivity()).setup().get();
		Intent listShot = shareScreenshot(list, "SampleScreen.jpg");
		// On FeedbackList the screenshot Uri is also set as the intent's data.
		assertEquals(listShot.getParcelableExtra(Intent.EXTRA_STREAM), listShot.getData());

		// no place to write the screenshot: the app's text is shared
		ShadowEnvironment.setExternalStorageDirectory(
				new File(Environment.getExternalStorageDirectory(), "missing").toPath());
		end.findViewById(R.id.tell).performClick();
		Intent text = shared(end);
		assertEquals("text/plain", text.getType());
		assertEquals(end.getString(R.string.App_Here), text.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static Intent shareScreenshot(Activity screen, String file) {
		screen.findViewById(R.id.tell).performClick();
		File shot = new File(Environment.getExternalStorageDirectory(), file);
		// The file name is the assertion message, so a failure names which screen's screenshot is
		// missing.
		assertTrue(file, shot.length() > 0);
		Intent send = shared(screen);
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Compared as paths, so only the file the Uri names matters, not the Uri's form.
		assertEquals(shot.getAbsolutePath(), new File(stream.getPath()).getPath());
		return send;
	}

	/** The ACTION_SEND inside the chooser the screen started last. */
	private static Intent shared(Activity screen) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// Clearing keeps an earlier started activity from being read as the next share.
		shadowOf(screen).clearNextStartedActivities();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}
}
