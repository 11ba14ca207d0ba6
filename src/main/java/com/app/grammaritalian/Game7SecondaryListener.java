/*
 * While resultShown is false, answer button 2 is checked against answerWord1, leading to
 * onCorrectAnswer and onNextPressed or onWrongAnswer and onAnswerPressed; once true, the same
 * button calls openItalianGrammar instead.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 2
class Game7SecondaryListener implements View.OnClickListener {
    final game7 game;
    Game7SecondaryListener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        if (!game.resultShown) {
            game.resetButtonBackgrounds();
            if (game.answerWord1.equals(game.answerButton2.getText().toString())) {
                game.onCorrectAnswer();
                game.onNextPressed();
            } else {
                game.onWrongAnswer();
                game.onAnswerPressed();
            }
        } else {
            game.openItalianGrammar();
        }
    }
}
