/*
 * Leaves game2 for the main menu from the home button, after resetting pictureView to the sb0
 * drawable and releasing both sound players.
 */
package com.app.grammaritalian;

import android.graphics.drawable.Drawable;
import android.view.View;

// OnClickListener for the home button (release sounds + go to main menu)
class Game2HomeClickListener implements View.OnClickListener {
    final game2 game;
    Game2HomeClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        Drawable icon = game.getResources().getDrawable(R.drawable.sb0);
        // setBackgroundDrawable replaces whatever background pictureView had with sb0.
        game.pictureView.setBackgroundDrawable(icon);
        // If rightSound is null, wrongSound is never released; the main menu still opens either
        // way.
        try {
            game.rightSound.release();
            game.wrongSound.release();
        } catch (NullPointerException e) {
            // sounds were not initialized
        }
        game.openMainMenu();
    }
}
