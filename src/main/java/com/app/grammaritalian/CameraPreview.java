/*
 * Shows a camera's live preview on a surface: preview starts when the surface is created, and the
 * camera is stopped and released when the surface is destroyed.
 */
package com.app.grammaritalian;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder holder;
	private Camera camera;

	@SuppressWarnings("deprecation")
	public CameraPreview(final Context context, final Camera camera) {
		super(context);
		this.camera = camera;
		this.holder = getHolder();
		this.holder.addCallback(this);
	}

	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format,
			final int w, final int h) {
	}

	@Override
	public void surfaceCreated(final SurfaceHolder holder) {

		if (camera != null) {
			try {
				// The preview is turned 90 degrees before it starts. An IOException from attaching
				// the surface is swallowed, which leaves no preview.
				this.camera.setDisplayOrientation(90);
				this.camera.setPreviewDisplay(holder);
				this.camera.startPreview();
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// Clearing the field keeps a later destroy from using the released camera.
			camera = null;
		}
	}
}
