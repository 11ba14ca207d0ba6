/*
 * Forwards taps on game7's sound button to game7.toggleSound for the activity given at
 * construction.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that toggles the sound
class Game7SoundListener implements View.OnClickListener {
    final game7 game;
    Game7SoundListener(game7 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap flips the sound, so two quick taps leave it unchanged.
        game.toggleSound();
    }
}
