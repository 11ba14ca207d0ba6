/*
 * Handles the cheat button in game7: it may raise startScale to 4, outlines the answer button
 * whose text equals answerWord1 with the cheatbox drawable, and sets skipScoring.
 */
package com.app.grammaritalian;

import android.view.View;

class Game7CheatListener implements View.OnClickListener {
    final game7 game;
    Game7CheatListener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // startScale becomes 4 only when below 3 and in rounds 1 to 4; values of 3 and above stay
        // unchanged.
        if (game.startScale < 3 && game.currentType > 0 && game.currentType < 5) {
            game.startScale = 4;
        }
        // Buttons are compared in order 1 to 4 and only the first match is outlined; when no
        // button shows answerWord1, no background changes.
        if (game.answerWord1.equals(game.answerButton1.getText().toString())) {
            game.answerButton1.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.answerWord1.equals(game.answerButton2.getText().toString())) {
            game.answerButton2.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.answerWord1.equals(game.answerButton3.getText().toString())) {
            game.answerButton3.setBackgroundResource(R.drawable.cheatbox);
        } else if (game.answerWord1.equals(game.answerButton4.getText().toString())) {
            game.answerButton4.setBackgroundResource(R.drawable.cheatbox);
        }
        // Set on every click, whether or not startScale changed or a button matched.
        game.skipScoring = true;
    }
}
