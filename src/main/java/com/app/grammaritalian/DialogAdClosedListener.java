/*
 * When the ad is closed, calls game.loadInterstitial, then dismisses game7's progress dialog.
 */
package com.app.grammaritalian;

import com.google.android.gms.ads.AdListener;

class DialogAdClosedListener extends AdListener {
    final game7 game;
    DialogAdClosedListener(game7 game) { this.game = game; }

    @Override
    public void onAdClosed() {
        game.loadInterstitial();
        game.progressDialog.dismiss();
    }
}
