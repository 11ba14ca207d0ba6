/*
 * Each call to run forwards to game2.showAd, and the object holds only the game reference.
 */
package com.app.grammaritalian;

/**
 * Wraps showAd so it can be passed where a Runnable is expected.
 */
class Game2PostRunnable implements Runnable {
    final game2 game;
    Game2PostRunnable(game2 game) { this.game = game; }

    @Override
    public void run() {
        game.showAd();
    }
}
