/*
 * Judges taps on game2's second answer button by comparing option1 with answerButton2's text; once
 * showingResult is set, the button opens the main menu instead.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for answer 2
class Game2Answer2ClickListener implements View.OnClickListener {
    final game2 game;
    Game2Answer2ClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // A right tap advances through nextQuestion; a wrong one calls retryWithHint.
        if (!game.showingResult) {
            // The reset happens only on the judging path; the main-menu path leaves the
            // backgrounds alone.
            game.resetButtonBackgrounds();
            if (game.option1.equals(game.answerButton2.getText().toString())) {
                game.onRightAnswer();
                game.nextQuestion();
            } else {
                game.onWrongAnswer();
                game.retryWithHint();
            }
        } else {
            // After the result, answer 2 calls openMainMenu instead.
            game.openMainMenu();
        }
    }
}
