/*
 * Judges taps on the fourth answer slot by comparing optionA with option5Button's text, then calls
 * onCorrectAnswer and nextQuestion or onWrongAnswer and retryQuestion.
 */
package com.app.grammaritalian;

import android.view.View;

class Game1Answer4ClickListener implements View.OnClickListener {
    final game1 game;
    Game1Answer4ClickListener(game1 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Every tap is judged; only options 1 and 2 change role after the result.
        game.resetButtonBackgrounds();
        // The match is exact and case-sensitive.
        if (game.optionA.equals(game.option5Button.getText().toString())) {
            game.onCorrectAnswer();
            game.nextQuestion();
        } else {
            game.onWrongAnswer();
            game.retryQuestion();
        }
    }
}
