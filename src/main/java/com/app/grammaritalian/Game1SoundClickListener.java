/*
 * Passes every tap on game1's sound button straight to toggleSound and keeps no state of its own.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener that toggles the sound
class Game1SoundClickListener implements View.OnClickListener {
    final game1 game;
    Game1SoundClickListener(game1 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // Each tap flips the sound, so two quick taps leave it unchanged.
        game.toggleSound();
    }
}
