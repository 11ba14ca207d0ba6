/*
 * Stops and releases photoActivity's camera if one is held, then starts endgame using
 * alarmController's context and finishes this activity.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

// Releases the camera and opens the end screen
class PhotoDoneListener implements View.OnClickListener {
    final photoActivity activity;
    PhotoDoneListener(photoActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.camera != null) {
            try {
                activity.camera.stopPreview();
                activity.camera.setPreviewCallback(null);
                // Preview and callbacks are detached before release; an exception skips the
                // remaining steps, but navigation below still runs.
                activity.preview.getHolder().removeCallback(activity.preview);
                activity.camera.release();
                // Nulled so a second click skips the release block.
                activity.camera = null;
            } catch (Exception e) {}
        }
        Intent intent = new Intent(activity.alarmController.context, endgame.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
