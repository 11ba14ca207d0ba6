/*
 * Sends every tap on game3's home button to goToMainMenu without checking resultShown, so it works
 * both during play and after the result.
 */
package com.app.grammaritalian;

import android.view.View;

// OnClickListener for the home button: leaves the game for the main menu
class Game3HomeListener implements View.OnClickListener {
    final game3 game;
    Game3HomeListener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // The sound players are released in game3.onPause as the game goes away.
        game.goToMainMenu();
    }
}
