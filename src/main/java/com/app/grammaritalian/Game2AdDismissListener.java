/*
 * When game2's interstitial closes, this requests the next ad through loadAd and then dismisses
 * game2's progressDialog.
 */
package com.app.grammaritalian;

import com.google.android.gms.ads.AdListener;

class Game2AdDismissListener extends AdListener {
    final game2 game;
    Game2AdDismissListener(game2 game) { this.game = game; }

    @Override
    public void onAdClosed() {
        // loadAd runs before the dismiss; progressDialog must be non-null here.
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
