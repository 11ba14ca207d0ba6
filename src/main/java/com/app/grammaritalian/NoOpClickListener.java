package com.app.grammaritalian;

import android.view.View;

// OnClickListener that does nothing on click
class NoOpClickListener implements View.OnClickListener {
    final game4 game;
    NoOpClickListener(game4 game) { this.game = game; }
    /**
     * An empty body means taps on this view are taken and ignored.
     */
    @Override
    public void onClick(View v) {}
}
