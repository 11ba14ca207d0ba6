package com.app.grammaritalian;

import com.google.android.gms.ads.a_2;

class AdClosedListener extends a_2 {
    final game4 game;
    AdClosedListener(game4 game) { this.game = game; }

    @Override
    public void a() {
        // loadAd runs before the dismiss; progressDialog must be non-null here.
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
