/*
 * Handles option 3 in game3: after resetting option backgrounds, a match with correctAnswer calls
 * onCorrect then afterCorrectAnswer, otherwise onWrong then afterWrongAnswer.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 3
class Option3Listener implements View.OnClickListener {
    final game3 game;
    Option3Listener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        game.resetOptionBackgrounds();
        if (game.correctAnswer.equals(game.option3Button.getText().toString())) {
            game.onCorrect();
            game.afterCorrectAnswer();
        } else {
            game.onWrong();
            game.afterWrongAnswer();
        }
    }
}
