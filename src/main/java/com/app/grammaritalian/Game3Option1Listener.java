/*
 * Judges taps on game3's first option by an exact comparison of correctAnswer with option1Button's
 * text, then calls onCorrect and afterCorrectAnswer or onWrong and afterWrongAnswer.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 1; after the result it goes to the end screen
class Game3Option1Listener implements View.OnClickListener {
    final game3 game;
    Game3Option1Listener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Until resultShown is set, this button answers; afterwards it leads to the end screen.
        if (!game.resultShown) {
            // Backgrounds are reset only when judging, never on the end-screen path.
            game.resetOptionBackgrounds();
            if (game.correctAnswer.equals(game.option1Button.getText().toString())) {
                game.onCorrect();
                game.afterCorrectAnswer();
            } else {
                game.onWrong();
                game.afterWrongAnswer();
            }
        } else {
            game.goToEndgame();
        }
    }
}
