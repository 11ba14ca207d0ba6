/*
 * Judges taps on game2's third answer button by comparing option1 with answerButton3's text, then
 * calls onRightAnswer and nextQuestion or onWrongAnswer and retryWithHint.
 */
package com.app.grammaritalian;

import android.view.View;

class Game2Answer3ClickListener implements View.OnClickListener {
    final game2 game;
    Game2Answer3ClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Every tap is judged; only answers 1 and 2 change role after the result.
        game.resetButtonBackgrounds();
        // The match is exact and case-sensitive.
        if (game.option1.equals(game.answerButton3.getText().toString())) {
            game.onRightAnswer();
            game.nextQuestion();
        } else {
            game.onWrongAnswer();
            game.retryWithHint();
        }
    }
}
