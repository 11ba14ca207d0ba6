/*
 * Each call to run forwards to showAdOrDismiss on the game3 it was built with, and the object
 * keeps no other state.
 */
package com.app.grammaritalian;

/**
 * Wraps game3.showAdOrDismiss so the result screen can post it 3 s after showing the spinner.
 */
class Game3DismissRunnable implements Runnable {
    final game3 game;
    Game3DismissRunnable(game3 game) { this.game = game; }

    @Override
    public void run() {
        game.showAdOrDismiss();
    }
}
