package com.app.grammaritalian;

import com.google.android.gms.ads.a_2;

class Game1AdDismissListener extends a_2 {
    final game1 game;
    Game1AdDismissListener(game1 game) { this.game = game; }

    @Override
    public void a() {
        // loadInterstitialAd runs before the dismiss; progressDialog must be non-null here.
        game.loadInterstitialAd();
        game.progressDialog.dismiss();
    }
}
