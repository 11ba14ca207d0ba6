/*
 * Handles answer button 4 in game7: after resetting backgrounds, a match with answerWord1 calls
 * onCorrectAnswer then onNextPressed, otherwise onWrongAnswer then onAnswerPressed.
 */
package com.app.grammaritalian;

import android.view.View;

class Game7Option4Listener implements View.OnClickListener {
    final game7 game;
    Game7Option4Listener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        game.resetButtonBackgrounds();
        if (game.answerWord1.equals(game.answerButton4.getText().toString())) {
            game.onCorrectAnswer();
            game.onNextPressed();
        } else {
            game.onWrongAnswer();
            game.onAnswerPressed();
        }
    }
}
