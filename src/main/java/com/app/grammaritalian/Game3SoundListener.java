/*
 * Forwards taps on game3's sound button to game3.toggleSound, which flips the shared
 * endgame.soundEnabled flag.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that toggles the sound
class Game3SoundListener implements View.OnClickListener {
    final game3 game;
    Game3SoundListener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap flips the sound, so two quick taps leave it unchanged.
        game.toggleSound();
    }
}
