/*
 * Runnable that, when run, calls showAdOrDismiss on the held game4.
 */
package com.app.grammaritalian;

class DelayedRunnable implements Runnable {
    final game4 game;
    DelayedRunnable(game4 game) { this.game = game; }

    @Override
    public void run() {
        game.showAdOrDismiss();
    }
}
