/*
 * Handles the cheat button in game3: it may raise cheatState to 4, outlines the option button
 * showing correctAnswer with the cheatbox drawable, and sets skipScoring.
 */
package com.app.grammaritalian;

import android.view.View;

class CheatHighlightListener implements View.OnClickListener {
    final game3 game;
    CheatHighlightListener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // For example, cheatState 2 in round 3 becomes 4, while cheatState 3, or any value in
        // round 5, stays as it was.
        if (game.cheatState < 3 && game.roundNumber > 0 && game.roundNumber < 5) {
            game.cheatState = 4;
        }
        // Buttons are compared in order 1 to 4 and only the first match is outlined; with no match
        // none changes.
        if (game.correctAnswer.equals(game.option1Button.getText().toString())) {
            game.option1Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.correctAnswer.equals(game.option2Button.getText().toString())) {
            game.option2Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.correctAnswer.equals(game.option3Button.getText().toString())) {
            game.option3Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.correctAnswer.equals(game.option4Button.getText().toString())) {
            game.option4Button.setBackgroundResource(R.drawable.cheatbox);
        }
        game.skipScoring = true;
    }
}
