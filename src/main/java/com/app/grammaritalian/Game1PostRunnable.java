/*
 * Each call to run forwards to game1.showInterstitialOrDismiss, and the object holds only the game
 * reference.
 */
package com.app.grammaritalian;

/**
 * Wraps showInterstitialOrDismiss so it can be passed where a Runnable is expected.
 */
class Game1PostRunnable implements Runnable {
    final game1 game;
    Game1PostRunnable(game1 game) { this.game = game; }

    @Override
    public void run() {
        game.showInterstitialOrDismiss();
    }
}
