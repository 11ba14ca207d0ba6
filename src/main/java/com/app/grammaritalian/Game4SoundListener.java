/*
 * Forwards taps on game4's sound button to game4.toggleSound for the activity given at
 * construction.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that toggles the sound
class Game4SoundListener implements View.OnClickListener {
    final game4 game;
    Game4SoundListener(game4 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap flips the sound, so two quick taps cancel out.
        game.toggleSound();
    }
}
