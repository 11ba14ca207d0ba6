/*
 * Decodes the captured picture bytes into a Bitmap; if decoding fails it only shows the nosnap
 * toast, otherwise it rotates or mirrors the image, shows it in imageView1, passes it to
 * photoActivity.saveBitmap and restarts the camera preview.
 */
package com.app.grammaritalian;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.widget.Toast;

class PhotoCaptureCallback implements Camera.PictureCallback {
    final photoActivity activity;
    PhotoCaptureCallback(photoActivity activity) { this.activity = activity; }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            Toast.makeText(activity.getApplicationContext(),
                activity.getResources().getString(R.string.nosnap), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                activity.getResources().getString(R.string.snap), Toast.LENGTH_LONG).show();
            Matrix matrix = new Matrix();
            matrix.postRotate(-90F);
            // Above HONEYCOMB_MR2 the -90 rotation is thrown away: the fresh matrix becomes the
            // flip, which maps x to -x, and preRotate then makes the 270 rotation apply before
            // that mirror.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                matrix = new Matrix();
                Matrix flip = new Matrix();
                flip.setValues(new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1});
                matrix.postConcat(flip);
                matrix.preRotate(270F);
            }
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            activity.imageView = activity.findViewById(R.id.imageView1);
            activity.imageView.setImageBitmap(rotated);
            photoActivity.saveBitmap(activity, rotated);
            // Needed because the camera stops its preview after taking a picture; without it the
            // preview stays frozen.
            activity.camera.startPreview();
        }
    }
}
