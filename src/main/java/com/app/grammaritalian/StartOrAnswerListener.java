/*
 * While game4's showingResult is false, option 1 is checked against correctAnswer: a match sets
 * suspended and calls onCorrect then nextLevel, a miss calls onWrong then previousLevel; once it
 * is true, goToEndgame is called instead.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 1; after the result it goes to the end screen
class StartOrAnswerListener implements View.OnClickListener {
    final game4 game;
    StartOrAnswerListener(game4 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        if (!game.showingResult) {
            game.resetOptionBackgrounds();
            if (game.correctAnswer.equals(game.option1Button.getText().toString())) {
                game.suspended = true;
                game.onCorrect();
                game.nextLevel();
            } else {
                game.onWrong();
                game.previousLevel();
            }
        } else {
            game.goToEndgame();
        }
    }
}
