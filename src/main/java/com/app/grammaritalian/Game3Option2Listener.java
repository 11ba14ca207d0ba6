/*
 * Judges taps on game3's second option by an exact comparison of correctAnswer with
 * option2Button's text, then calls onCorrect and afterCorrectAnswer or onWrong and
 * afterWrongAnswer.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 2; after the result it goes to the main menu
class Game3Option2Listener implements View.OnClickListener {
    final game3 game;
    Game3Option2Listener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Until resultShown is set, this button answers; afterwards it leads to the main menu.
        if (!game.resultShown) {
            // Backgrounds are reset only when judging, never on the main-menu path.
            game.resetOptionBackgrounds();
            if (game.correctAnswer.equals(game.option2Button.getText().toString())) {
                game.onCorrect();
                game.afterCorrectAnswer();
            } else {
                game.onWrong();
                game.afterWrongAnswer();
            }
        } else {
            game.goToMainMenu();
        }
    }
}
