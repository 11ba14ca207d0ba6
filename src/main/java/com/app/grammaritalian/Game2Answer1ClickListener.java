/*
 * Judges taps on game2's first answer button against its label and, once showingResult is set,
 * opens the end screen instead.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for answer 1; after the result it goes to the end screen
class Game2Answer1ClickListener implements View.OnClickListener {
    final game2 game;
    Game2Answer1ClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Once showingResult is true, this button leaves for the end screen instead of being judged.
        if (!game.showingResult) {
            // Only the judging path resets the backgrounds.
            game.resetButtonBackgrounds();
            // option1 holds the right answer; a wrong tap repeats the question through retryWithHint.
            if (game.option1.equals(game.answerButton1.getText().toString())) {
                // onRightAnswer is always called before nextQuestion, the same order every answer
                // listener uses.
                game.onRightAnswer();
                game.nextQuestion();
            } else {
                game.onWrongAnswer();
                game.retryWithHint();
            }
        } else {
            game.openEndgame();
        }
    }
}
