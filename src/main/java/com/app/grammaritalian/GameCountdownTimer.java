/*
 * Writes whole seconds left to game4's timerButton and savedTime on each tick, and calls onTimeUp
 * at the end unless resultShown is set.
 */
package com.app.grammaritalian;

// Countdown timer that shows the remaining seconds
class GameCountdownTimer extends CountdownTimer {
    final game4 game;

    GameCountdownTimer(game4 game, long duration, long interval) {
        super(duration, interval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms shows as 4.
        game.timerButton.setText("" + millisUntilFinished / 1000);
        game.savedTime = millisUntilFinished / 1000;
    }

    @Override
    public void onFinish() {
        if (!game.resultShown) {
            game.onTimeUp();
        }
    }
}
