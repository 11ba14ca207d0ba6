/*
 * Calls game.scheduleDailyAlarm, shows the Set_Once toast, stores rebootLoad as true in game.prefs
 * with a synchronous commit, and dismisses the dialog.
 */
package com.app.grammaritalian;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

// OnClickListener that enables the reboot alarm
class EnableRebootListener implements View.OnClickListener {
    final game7 game;
    final Dialog dialog;

    EnableRebootListener(game7 game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            game.scheduleDailyAlarm();
            game.infoToast = Toast.makeText(game.appContext,
                game.getResources().getString(R.string.Set_Once), Toast.LENGTH_LONG);
            game.infoToast.show();
            SharedPreferences.Editor editor = game.prefs.edit();
            editor.putBoolean("rebootLoad", true);
            editor.commit();
        } catch (Exception e) {
        }
        // Dismissal sits outside the try, so a throw while scheduling skips the toast and
        // preference write but still closes the dialog.
        dialog.dismiss();
    }
}
