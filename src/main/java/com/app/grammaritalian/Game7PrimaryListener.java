/*
 * The same button serves two roles chosen by resultShown: while false, its text is checked against
 * answerWord1, leading to onCorrectAnswer and onNextPressed or to onWrongAnswer and
 * onAnswerPressed; once true, it calls openEndgame.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 1; after the result it goes to the end screen
class Game7PrimaryListener implements View.OnClickListener {
    final game7 game;
    Game7PrimaryListener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        if (!game.resultShown) {
            game.resetButtonBackgrounds();
            if (game.answerWord1.equals(game.answerButton1.getText().toString())) {
                game.onCorrectAnswer();
                game.onNextPressed();
            } else {
                game.onWrongAnswer();
                game.onAnswerPressed();
            }
        } else {
            game.openEndgame();
        }
    }
}
