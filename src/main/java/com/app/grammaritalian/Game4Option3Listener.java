/*
 * Handles option 3 in game4: after resetting option backgrounds, a match with correctAnswer sets
 * suspended and calls onCorrect then nextLevel, otherwise onWrong then previousLevel.
 */
package com.app.grammaritalian;

import android.view.View;

class Game4Option3Listener implements View.OnClickListener {
    final game4 game;
    Game4Option3Listener(game4 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        game.resetOptionBackgrounds();
        if (game.correctAnswer.equals(game.option3Button.getText().toString())) {
            game.suspended = true;
            game.onCorrect();
            game.nextLevel();
        } else {
            game.onWrong();
            game.previousLevel();
        }
    }
}
