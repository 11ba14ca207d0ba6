package com.app.grammaritalian;

import com.google.android.gms.ads.AdListener;

class Game1AdDismissListener extends AdListener {
    final game1 game;
    Game1AdDismissListener(game1 game) { this.game = game; }

    @Override
    public void onAdClosed() {
        // loadInterstitialAd runs before the dismiss; progressDialog must be non-null here.
        game.loadInterstitialAd();
        game.progressDialog.dismiss();
    }
}
