/*
 * Holds one game7 and forwards every tap on the attached view to that activity's
 * showDailyNotifDialog.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that shows the daily reminder dialog
class Game7ReminderListener implements View.OnClickListener {
    final game7 game;
    Game7ReminderListener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap only calls showDailyNotifDialog; nothing else changes here.
        game.showDailyNotifDialog();
    }
}
