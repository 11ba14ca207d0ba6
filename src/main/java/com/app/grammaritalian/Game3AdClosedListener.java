/*
 * Holds only the game3 reference; game3's progressDialog must be non-null by the time the ad
 * closes.
 */
package com.app.grammaritalian;

import com.google.android.gms.ads.AdListener;

class Game3AdClosedListener extends AdListener {
    final game3 game;
    Game3AdClosedListener(game3 game) { this.game = game; }

    // When the ad is closed, the next ad is requested and the result spinner dismissed.
    @Override
    public void onAdClosed() {
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
