package com.app.grammaritalian;

import com.google.android.gms.ads.a_2;

class DialogAdClosedListener extends a_2 {
    final game7 game;
    DialogAdClosedListener(game7 game) { this.game = game; }

    @Override
    public void a() {
        // loadInterstitial runs before the dismiss; progressDialog must be non-null here.
        game.loadInterstitial();
        game.progressDialog.dismiss();
    }
}
