/*
 * Handles game4's home button. It puts the hint image back to sb0, releases both answer sounds,
 * and only then calls game4.goToMainMenu.
 */
package com.app.grammaritalian;

import android.graphics.drawable.Drawable;
import android.view.View;

// OnClickListener for reset view (release sounds + go to main menu)
class Game4HomeListener implements View.OnClickListener {
    final game4 game;
    Game4HomeListener(game4 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // The hint image is reset before leaving, so it shows sb0 and no longer the last hint.
        Drawable icon = game.getResources().getDrawable(R.drawable.sb0);
        game.hintImage.setBackgroundDrawable(icon);
        // If rightSound is null, wrongSound is never released; the main menu still opens either
        // way.
        try {
            game.rightSound.release();
            game.wrongSound.release();
        } catch (NullPointerException e) {
            // sounds were not initialized
        }
        game.goToMainMenu();
    }
}
