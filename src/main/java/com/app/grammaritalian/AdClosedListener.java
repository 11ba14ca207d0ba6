/*
 * When the ad is closed, calls game.loadAd and then dismisses the game's progress dialog.
 */
package com.app.grammaritalian;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final game4 game;
    AdClosedListener(game4 game) { this.game = game; }

    @Override
    public void onAdClosed() {
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
