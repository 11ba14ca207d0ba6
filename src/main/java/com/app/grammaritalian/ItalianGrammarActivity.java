package com.app.grammaritalian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Home screen: schedules the daily reminder, clears the stored feedback on first run and connects the
 * mode buttons.
 */
public class ItalianGrammarActivity extends Activity {

	private Button playPracticeButton;
	private Button playTimerButton;
	private Button playChallengeButton;
	private Button moreAppsButton;
	private Button settingsButton;

	private LevelPreferences levelState;

	public boolean reminderOn;

	SharedPreferences prefs;

	public final Context context = this;

	Toast toast;

	private Toast initialisedToast;
	private Toast initialisingToast;

	public boolean rebootLoaded = false;

	public static String marketUrl = "market://details?id=com.app.businessenglishpremium";

	// Dialog for choosing between daily reminders and none
	final void showReminderDialog() {

		final Dialog dialog = new Dialog(context);

		dialog.setContentView(R.layout.custom);

		dialog.setTitle(getResources().getString(R.string.Daily_Notif));

		RadioButton daily_button = dialog.findViewById(R.id.daily);
		RadioButton never_button = dialog.findViewById(R.id.never);

		daily_button.setOnClickListener(new SetReminderListener(this, dialog));

		never_button.setOnClickListener(new CancelReminderListener(this, dialog));

		dialog.show();
	}

	AlarmScheduler reminderScheduler;

	// The notification is triggered via the alarm scheduler on a daily basis
	@SuppressLint("NewApi")
	public void scheduleReminder() {

		// The first alarm fires at the current time and then every AlarmManager.INTERVAL_DAY;
		// RTC_WAKEUP wakes the device for it.
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(System.currentTimeMillis());

		try {
			reminderScheduler.intent = new Intent(reminderScheduler.context,
					MyReceiver.class);
			reminderScheduler.intent.putExtra("NOTIFICATION_ID",
					MyReceiver.notificationId);
			reminderScheduler.intent.putExtra("ALARM_ID", MyReceiver.alarmId);
			// Request code 0 with flags 0 returns the existing PendingIntent for an equal intent,
			// so scheduling again replaces the alarm instead of adding a second one.
			reminderScheduler.pendingIntent = PendingIntent.getBroadcast(
					reminderScheduler.context, 0, reminderScheduler.intent, 0);
			reminderScheduler.alarmManager = (AlarmManager) reminderScheduler.context
					.getSystemService(Context.ALARM_SERVICE);
			reminderScheduler.alarmManager.setRepeating(
					AlarmManager.RTC_WAKEUP, currentCal.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, reminderScheduler.pendingIntent);
			// Only a scheduled alarm counts as on, so a failed first try is made again next start.
			reminderOn = true;

		} catch (Exception e) {

		}

	}

	public void onBackPressed() {
		try {
			finish();
		} catch (Exception e) {

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(),
				"ca-app-pub-0000000000000000~0000000000");

		reminderScheduler = AlarmScheduler.getInstance(context);

		// Retrieve the shared preferences
		prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		reminderOn = prefs.getBoolean("reminderON", false);
		rebootLoaded = prefs.getBoolean("rebootLoad", false);

		// Inform the user that the daily notifications have been initialised
		if (reminderOn) {
			initialisedToast = Toast.makeText(this,
					getResources().getString(R.string.app_initialised),
					Toast.LENGTH_LONG);
			initialisedToast.show();
		}

		else {
			initialisingToast = Toast.makeText(this,
					getResources().getString(R.string.app_initialising),
					Toast.LENGTH_LONG);
			initialisingToast.show();
			scheduleReminder();
		}

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("reminderON", reminderOn);
		editor.commit();
		// Normalize the level settings

		try {
			levelState = new LevelPreferences();
			levelState.normalizeLevels();
		} catch (Exception e) {

		}

		// Show the EULA screen when necessary
		EulaDialog eula_dialog = new EulaDialog(ItalianGrammarActivity.this);
		eula_dialog.showEulaIfNeeded();

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// resetKey is read from the default preferences, a separate store from MyPrefsFile. False
		// means the stored feedback has not been cleared yet.
		Boolean feedbackCleared = preferences.getBoolean("resetKey", false);

		// On the first run, clear the stored feedback for each index from 0 to 90;
		// an index is only advanced once it has been cleared
		if (feedbackCleared == false) {

			ScoreRecorder recorder;

			recorder = new ScoreRecorder();

			int i = 0;
			while (i < 91) {
				try {
					recorder.deleteFeedback(Integer.toString(i));
					i++;
				} catch (Exception e) {

				}
			}

			// The flag is written only after all 91 entries are cleared, so a run cut short clears
			// them all again on the next launch.
			SharedPreferences.Editor editor1 = preferences.edit();
			editor1.putBoolean("resetKey", true);
			editor1.commit();

		}

		// Find all the right buttons

		moreAppsButton = findViewById(R.id.moreapps);
		playPracticeButton = findViewById(R.id.playpractice);

		playChallengeButton = findViewById(R.id.playchallenge);

		playTimerButton = findViewById(R.id.playtimer);

		settingsButton = findViewById(R.id.settingsbutton);
		settingsButton.setOnClickListener(new ReminderDialogClickListener(this));

		playPracticeButton.setOnClickListener(new PracticeClickListener(this));

		playChallengeButton.setOnClickListener(new OpenChallengeListener(this));

		playTimerButton.setOnClickListener(new OpenTimerListener(this));

		moreAppsButton.setOnClickListener(new OpenWebsiteListener(this));

	}

	protected void onDestroy() {
		super.onDestroy();

	}

	public void onPause() {
		super.onPause();

	}

	public void onResume() {
		super.onResume();
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}

}
