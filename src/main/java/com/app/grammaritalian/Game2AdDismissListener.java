package com.app.grammaritalian;

import com.google.android.gms.ads.a_2;

class Game2AdDismissListener extends a_2 {
    final game2 game;
    Game2AdDismissListener(game2 game) { this.game = game; }

    @Override
    public void a() {
        // loadAd runs before the dismiss; progressDialog must be non-null here.
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
