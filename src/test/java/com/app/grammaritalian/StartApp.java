/*
 * Launches the home screen and prints what it shows: the title, every button's text found by
 * walking the view tree, the latest toast and, if a dialog is up, its title, message and two
 * button labels. Nothing is asserted; all output goes to standard out.
 */
package com.app.grammaritalian;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does Android's part and no more. It launches ItalianGrammarActivity with the
 * launcher intent and prints what the home screen shows. Run by the README's start command; not
 * part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// Built here, since this class does not extend AppTestBase and runs with its own runner.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.app.grammaritalian", ItalianGrammarActivity.class.getName());
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcher).setup().get();

		System.out.println("Title: " + home.getTitle());
		printButtons(home.getWindow().getDecorView());
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		// The latest alert dialog may be absent or already dismissed, so both are checked before
		// printing.
		if (eula != null && eula.isShowing()) {
			ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf(eula);
			System.out.println("Dialog: " + shown.getTitle());
			System.out.println(shown.getMessage());
			System.out.println("[" + eula.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
					+ eula.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
	}

	private static void printButtons(View view) {
		// Buttons are printed without descending into them; every other ViewGroup is walked
		// depth-first in child order.
		if (view instanceof Button) {
			System.out.println("Button: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printButtons(group.getChildAt(i));
			}
		}
	}
}
