/*
 * Judges taps on the second answer slot against option3Button's text while play is running; once
 * game1.resultShown is true, the same button opens the main menu.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 2
class Game1Answer2ClickListener implements View.OnClickListener {
    final game1 game;
    Game1Answer2ClickListener(game1 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // A correct tap advances through nextQuestion; a wrong one calls retryQuestion.
        if (!game.resultShown) {
            // The reset happens only on the judging path; the main-menu path leaves the
            // backgrounds as they are.
            game.resetButtonBackgrounds();
            if (game.optionA.equals(game.option3Button.getText().toString())) {
                game.onCorrectAnswer();
                game.nextQuestion();
            } else {
                game.onWrongAnswer();
                game.retryQuestion();
            }
        } else {
            // After the result, option 2 calls openMainMenu instead.
            game.openMainMenu();
        }
    }
}
