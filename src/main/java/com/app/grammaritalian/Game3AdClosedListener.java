package com.app.grammaritalian;

import com.google.android.gms.ads.a_2;

class Game3AdClosedListener extends a_2 {
    final game3 game;
    Game3AdClosedListener(game3 game) { this.game = game; }

    // a() is the ad-closed event: the next ad is requested and the result spinner dismissed.
    @Override
    public void a() {
        game.loadAd();
        game.progressDialog.dismiss();
    }
}
