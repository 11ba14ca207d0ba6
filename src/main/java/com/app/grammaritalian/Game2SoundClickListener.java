/*
 * Passes every tap on game2's sound button straight to toggleSound and keeps no state of its own.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that toggles the sound
class Game2SoundClickListener implements View.OnClickListener {
    final game2 game;
    Game2SoundClickListener(game2 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap flips the sound, so two quick taps leave it unchanged.
        game.toggleSound();
    }
}
