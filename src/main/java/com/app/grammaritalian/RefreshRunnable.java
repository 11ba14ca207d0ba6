package com.app.grammaritalian;

/**
 * Wraps showAdOrDismiss so it can be passed where a Runnable is expected.
 */
class RefreshRunnable implements Runnable {
    final game7 game;
    RefreshRunnable(game7 game) { this.game = game; }

    @Override
    public void run() {
        game.showAdOrDismiss();
    }
}
