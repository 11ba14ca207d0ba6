/*
 * Handles option 4 in game3: after resetting backgrounds, a match with correctAnswer calls
 * onCorrect then afterCorrectAnswer, otherwise onWrong then afterWrongAnswer.
 */
package com.app.grammaritalian;

import android.view.View;

class Option4Listener implements View.OnClickListener {
    final game3 game;
    Option4Listener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        game.resetOptionBackgrounds();
        if (game.correctAnswer.equals(game.option4Button.getText().toString())) {
            game.onCorrect();
            game.afterCorrectAnswer();
        } else {
            game.onWrong();
            game.afterWrongAnswer();
        }
    }
}
