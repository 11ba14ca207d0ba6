/*
 * Marks the game2 answer button whose text equals option1 with the cheatbox background and sets
 * game2.hintPending.
 */
package com.app.grammaritalian;

import android.view.View;

class Game2CheatClickListener implements View.OnClickListener {
    final game2 game;
    Game2CheatClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Only the first button whose text matches gets highlighted.
        if (game.option1.equals(game.answerButton1.getText().toString())) {
            // Buttons are checked from answerButton1 to answerButton4 with an exact match, so when
            // two labels are equal only the earlier one is marked.
            game.answerButton1.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.option1.equals(game.answerButton2.getText().toString())) {
            game.answerButton2.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.option1.equals(game.answerButton3.getText().toString())) {
            game.answerButton3.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.option1.equals(game.answerButton4.getText().toString())) {
            game.answerButton4.setBackgroundResource(R.drawable.cheatbox);
        }
        // Set whether or not any button matched; the next updateScore then adds nothing.
        game.hintPending = true;
    }
}
