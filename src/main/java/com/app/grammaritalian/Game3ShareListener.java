/*
 * Handles game3's share button. It asks game3.captureScreenshot for a bitmap, which also writes
 * the file at screenshotPath, and offers that file through a chooser. When the device is too old
 * or the capture fails, it instead offers a plain-text message built from the app's string
 * resources.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

// OnClickListener for the share button — shares a screenshot or plain text
class Game3ShareListener implements View.OnClickListener {
    /**
     * The activity whose screenshot, resources and startActivity are used; it is fixed for the
     * listener's life.
     */
    final game3 game;
    Game3ShareListener(game3 game) { this.game = game; }
    @Override
    public void onClick(View v) {
        // API 12 and older always share text; newer versions try a screenshot first, and a null
        // result from captureScreenshot falls back to text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1 && game.captureScreenshot() != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            // The file URI is only valid because the condition above has just written the file at
            // screenshotPath.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + game.screenshotPath));
            game.startActivity(Intent.createChooser(intent, "Share Image"));
        } else {
            // Any exception, such as no app handling ACTION_SEND, is swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The body and subject text come from string resources, so the shared message
                // changes only with those strings.
                intent.putExtra(Intent.EXTRA_TEXT, game.getResources().getString(R.string.App_Here));
                intent.putExtra(Intent.EXTRA_SUBJECT, game.getResources().getString(R.string.email_subject));
                intent.setType("text/plain");
                game.startActivity(Intent.createChooser(intent, game.getResources().getString(R.string.email_intent)));
            } catch (Exception ex) {
            }
        }
    }
}
