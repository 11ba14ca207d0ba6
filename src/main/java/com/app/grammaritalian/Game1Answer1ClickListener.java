/*
 * Judges a tap on the first answer slot by comparing game1.optionA with option2Button's label,
 * then scores and either moves on or repeats the question.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 1; after the result it goes to the end screen
class Game1Answer1ClickListener implements View.OnClickListener {
    final game1 game;
    Game1Answer1ClickListener(game1 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Once resultShown is true, this button leaves for the end screen instead of being judged.
        if (!game.resultShown) {
            game.resetButtonBackgrounds();
            // A correct tap calls nextQuestion; a wrong one calls retryQuestion.
            if (game.optionA.equals(game.option2Button.getText().toString())) {
                // onCorrectAnswer is always called before nextQuestion, the same order every
                // answer listener uses.
                game.onCorrectAnswer();
                game.nextQuestion();
            } else {
                game.onWrongAnswer();
                game.retryQuestion();
            }
        } else {
            game.openEndgame();
        }
    }
}
