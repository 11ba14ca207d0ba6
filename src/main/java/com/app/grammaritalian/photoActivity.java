/*
 * Photo screen that opens a camera, preferring a front one, and shows it through a CameraPreview
 * placed in the camera_preview frame. When snapIt runs, it takes a picture whose data goes to
 * PhotoCaptureCallback. The camera is released on pause and on back, and reopened on resume with a
 * new preview view each time. Back leads to endgame, and the home button is wired to
 * PhotoDoneListener. saveBitmap writes a PNG to external storage.
 */
package com.app.grammaritalian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a front-camera preview for taking a photo; back leads to endgame.
 */
public class photoActivity extends Activity {
	public Context appContext;
	/**
	 * Supplies the context for the endgame intent in onBackPressed.
	 */
	AlarmScheduler alarmController;

	Camera camera;
	CameraPreview preview;
	ImageView imageView;
	private Button homeButton;
	private FrameLayout previewContainer;

	private int counter = 0;
	private Handler handler = new Handler();

	private Camera.PictureCallback pictureCallback = new PhotoCaptureCallback(this);

	// Opens a front-facing camera, falling back to a back-facing one
	@SuppressLint("NewApi")
	public static Camera openCamera() {
		// Stays null when no camera could be opened, and CameraPreview then shows no preview.
		Camera cam = null;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				try {
					cam = Camera.open(i);
					break;
				} catch (RuntimeException e) {
					Log.e("Your_TAG",
							"Camera failed to open: " + e.getLocalizedMessage());
				}
			}
		}
		// Back cameras are tried only when no front camera opened, including the case where every
		// front camera threw on open.
		if (cam == null) {
			for (int i = 0; i < cameraCount; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					try {
						cam = Camera.open(i);
						break;
					} catch (RuntimeException e) {
						Log.e("Your_TAG",
								"Camera failed to open: "
										+ e.getLocalizedMessage());
					}
				}
			}
		}
		return cam;
	}

	public static void saveBitmap(Context context, Bitmap bitmap) {
		Log.i("SAVE IMAGE", "start save");
		File storageRoot = Environment.getExternalStorageDirectory();
		// The SampleStudio directory is created if needed, and mkdir's result is ignored. Each
		// save overwrites the same profileshot.png.
		File directory = new File(storageRoot.getAbsolutePath() + "/SampleStudio");
		directory.mkdir();
		File file = new File(directory, "profileshot.png");

		Log.i("SAVE IMAGE", "trying to save: " + file.getPath());
		// try-with-resources closes the stream even if compress or flush fails. An IOException is
		// logged, not thrown.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (IOException e) {
			Log.e("error", e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Removing the preview's callback before release keeps its surfaceDestroyed, which holds
		// its own camera reference, from stopping and releasing the camera a second time.
		if (camera != null) {
			try {
				camera.stopPreview();
				camera.setPreviewCallback(null);
				preview.getHolder().removeCallback(preview);
				camera.release();
				camera = null;
			} catch (Exception ex) {}
		}

		Intent intent = new Intent(alarmController.context, endgame.class);

		startActivity(intent);         
		// super.onBackPressed is not called; moving to endgame replaces the default back
		// behaviour.
		finish();		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo);

		appContext = getApplicationContext();
		alarmController = AlarmScheduler.getInstance(appContext);

		imageView = findViewById(R.id.imageView1);

		camera = openCamera();
		// camera may be null here, in which case CameraPreview never starts a preview.
		preview = new CameraPreview(this, camera);
		previewContainer = findViewById(R.id.camera_preview);
		previewContainer.addView(preview);
		homeButton = findViewById(R.id.home);
		homeButton.setOnClickListener(new PhotoDoneListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releasing here frees the camera while this screen is hidden. Because camera becomes
		// null, onResume reopens it.
		if (camera != null) {
			try {
				camera.stopPreview();
				camera.setPreviewCallback(null);
				preview.getHolder().removeCallback(preview);
				camera.release();
				camera = null;
			} catch (Exception ex) {}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {		
		// The camera is reopened only if onPause or back released it, and a fresh preview view
		// replaces the old one.
		if (camera == null) {
			try {
				imageView = findViewById(R.id.imageView1);
				camera = openCamera();
				preview = new CameraPreview(this, camera);
				previewContainer = findViewById(R.id.camera_preview);
				// Old preview views are removed first, so only one surface is bound to the new
				// camera.
				previewContainer.removeAllViews();
				previewContainer.addView(preview);
			} catch (Exception ex) {}
		}
		super.onResume();
	}

	//*****************************************************************************************
	//** snapIt()   Capture a photo to save                                                  **
	//*****************************************************************************************

	public void snapIt(View view) {
		// Without an open camera the tap does nothing; the captured image goes to
		// PhotoCaptureCallback.
		if (camera != null) {
			// Only the JPEG callback is given. Shutter and raw callbacks are not requested.
			camera.takePicture(null, null, pictureCallback);
		}
	}
}
