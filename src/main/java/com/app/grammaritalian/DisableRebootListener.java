/*
 * Cancels the broadcast alarm aimed at MyReceiver, shows the No_thanks toast, stores rebootLoad as
 * false in game.prefs and closes the dialog. The intent, PendingIntent and AlarmManager are built
 * into the shared AlarmScheduler's public fields, which are nulled again after the cancel.
 */
package com.app.grammaritalian;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

// OnClickListener that disables the reboot alarm
class DisableRebootListener implements View.OnClickListener {
    final game7 game;
    final Dialog dialog;

    DisableRebootListener(game7 game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            game.alarmScheduler.intent = new Intent(game.alarmScheduler.context, MyReceiver.class);
            game.alarmScheduler.intent.putExtra("NOTIFICATION_ID", MyReceiver.notificationId);
            game.alarmScheduler.intent.putExtra("ALARM_ID", MyReceiver.alarmId);
            // AlarmManager.cancel matches any alarm whose PendingIntent has request code 0 and an
            // intent equal under Intent.filterEquals, which compares the target class but not the
            // extras put above.
            game.alarmScheduler.pendingIntent = PendingIntent
                .getBroadcast(game.alarmScheduler.context, 0, game.alarmScheduler.intent, 0);
            game.alarmScheduler.alarmManager = (AlarmManager)
                game.alarmScheduler.context.getSystemService(Context.ALARM_SERVICE);
            if (game.alarmScheduler.alarmManager != null) {
                game.alarmScheduler.alarmManager.cancel(game.alarmScheduler.pendingIntent);
                game.alarmScheduler.pendingIntent.cancel();
                game.alarmScheduler.alarmManager = null;
                game.alarmScheduler.pendingIntent = null;
                Log.d("TAG", ">>>>cancel");
            }
            // The toast and the preference write run even when no AlarmManager was returned.
            game.infoToast = Toast.makeText(game.appContext,
                game.getResources().getString(R.string.No_thanks), Toast.LENGTH_LONG);
            game.infoToast.show();
            SharedPreferences.Editor editor = game.prefs.edit();
            editor.putBoolean("rebootLoad", false);
            // commit writes synchronously, so the flag is stored before the dialog closes.
            editor.commit();
        } catch (Exception e) {
        }
        // Outside the try, so the dialog closes even if a step above throws; a throw before the
        // editor leaves rebootLoad unchanged.
        dialog.dismiss();
    }
}
