/*
 * Reveals the answer in game1 by giving the option button whose text equals optionA the cheatbox
 * background, and flags the question as skipped.
 */
package com.app.grammaritalian;

import android.view.View;

class Game1CheatClickListener implements View.OnClickListener {
    final game1 game;
    Game1CheatClickListener(game1 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // stage becomes 4 only when below 3 and in rounds 1 to 4; values of 3 and above stay
        // unchanged.
        if (game.stage < 3 && game.roundNumber > 0 && game.roundNumber < 5) {
            // For example, stage 1 in round 3 becomes 4, while stage 2 in round 5 or in round 0
            // stays 2.
            game.stage = 4;
        }
        // Only the first button whose text matches gets highlighted.
        if (game.optionA.equals(game.option2Button.getText().toString())) {
            // Buttons are checked in the order option2, option3, option4, option5, so a duplicate
            // label further down is never marked.
            game.option2Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.optionA.equals(game.option3Button.getText().toString())) {
            game.option3Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.optionA.equals(game.option4Button.getText().toString())) {
            game.option4Button.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.optionA.equals(game.option5Button.getText().toString())) {
            game.option5Button.setBackgroundResource(R.drawable.cheatbox);
        }
        // Set whether or not any button matched.
        game.skipped = true;
    }
}
