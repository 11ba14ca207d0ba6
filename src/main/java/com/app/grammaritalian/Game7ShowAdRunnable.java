/*
 * Keeps one game7 for its whole life, and every run calls showAdOrDismiss on that same activity.
 */
package com.app.grammaritalian;

/**
 * Wraps showAdOrDismiss so it can be passed where a Runnable is expected.
 */
class Game7ShowAdRunnable implements Runnable {
    final game7 game;
    Game7ShowAdRunnable(game7 game) { this.game = game; }

    @Override
    public void run() {
        game.showAdOrDismiss();
    }
}
