package com.app.grammaritalian;

import android.view.View;

// OnClickListener for option 2; after the result it goes to the main menu
class StartOrAnswerSecondListener implements View.OnClickListener {
    final game4 game;
    StartOrAnswerSecondListener(game4 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        if (!game.showingResult) {
            game.resetOptionBackgrounds();
            // The answer is matched against correctAnswer; a miss steps back through previousLevel.
            if (game.correctAnswer.equals(game.option2Button.getText().toString())) {
                // suspended is already true when onCorrect and nextLevel run.
                game.suspended = true;
                game.onCorrect();
                game.nextLevel();
            } else {
                game.onWrong();
                game.previousLevel();
            }
        } else {
            game.goToMainMenu();
        }
    }
}
