/*
 * Drives the photo screen: each test first registers a front camera, so the activity opens it and
 * puts a CameraPreview in its frame. The main test snaps with no image bytes, then feeds a real
 * JPEG straight into the private pictureCallback by reflection. It checks the toast, the upright
 * bitmap and the saved file, then presses the done button. The other tests cover a device with no
 * camera and the back key. Both exit paths must start endgame, finish the screen and leave the
 * camera field null.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

public class PhotoTest extends AppTestBase {

	@Before
	public void addFrontCameraAndDecodeLikeADevice() {
		// The legacy graphics stand-in otherwise "decodes" any bytes, even none, into a bitmap.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		// With this front camera at id 0, startPhoto ends with a non-null camera; the no-camera
		// test clears the list before building the screen.
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, front);
	}

	private static photoActivity startPhoto() {
		// An explicit component by package and class name, so the intent resolves to photoActivity
		// when buildActivity creates it.
		Intent intent = new Intent().setClassName("com.app.grammaritalian",
				photoActivity.class.getName());
		return Robolectric.buildActivity(photoActivity.class, intent).setup().get();
	}

	@Test
	public void snapShowsAndSavesPhotoAndDoneOpensEndScreen() throws Exception {
		photoActivity photo = startPhoto();
		FrameLayout previewBox = photo.findViewById(R.id.camera_preview);
		assertEquals(1, previewBox.getChildCount());
		assertTrue(previewBox.getChildAt(0) instanceof CameraPreview);
		assertNotNull(photo.camera);

		// The camera stand-in hands back 0 bytes: nothing to decode.
		photo.findViewById(R.id.snap).performClick();
		assertEquals(photo.getString(R.string.nosnap), ShadowToast.getTextOfLatestToast());
		ImageView shot = photo.findViewById(R.id.imageView1);
		assertNull(shot.getDrawable());

		// A real 40x30 JPEG, which the strict decoding set in @Before accepts, unlike the empty
		// capture above.
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
				.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		// The click path never delivers these bytes, so the test reads the private callback field
		// and invokes it itself with the same camera.
		Field callback = photoActivity.class.getDeclaredField("pictureCallback");
		callback.setAccessible(true);
		((Camera.PictureCallback) callback.get(photo)).onPictureTaken(jpeg.toByteArray(),
				photo.camera);
		assertEquals(photo.getString(R.string.snap), ShadowToast.getTextOfLatestToast());
		Bitmap shown = ((BitmapDrawable) shot.getDrawable()).getBitmap();
		assertEquals(30, shown.getWidth()); // turned upright: 40x30 becomes 30x40
		assertEquals(40, shown.getHeight());
		// Only that the file exists with some content is checked, not what image it holds.
		File saved = new File(Environment.getExternalStorageDirectory(),
				"SampleStudio/profileshot.png");
		assertTrue(saved.length() > 0);

		// The home button is the done step: it must start endgame, finish this screen and null the
		// camera field.
		photo.findViewById(R.id.home).performClick();
		Intent next = shadowOf(photo).getNextStartedActivity();
		assertEquals(endgame.class.getName(), next.getComponent().getClassName());
		assertTrue(photo.isFinishing());
		assertNull(photo.camera);
		// Building endgame from that intent checks that the next screen starts without throwing.
		Robolectric.buildActivity(endgame.class, next).setup();
	}

	@Test
	public void snapWithoutCameraDoesNothing() {
		// Removes the front camera added in @Before, so the activity finds no camera and its field
		// stays null.
		ShadowCamera.clearCameraInfo();
		photoActivity photo = startPhoto();
		assertNull(photo.camera);
		photo.findViewById(R.id.snap).performClick();
		// No toast at all: without a camera the snap click shows neither the nosnap nor the snap
		// message.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void backAlsoReleasesCameraAndOpensEndScreen() {
		photoActivity photo = startPhoto();
		photo.onBackPressed();
		assertEquals(endgame.class.getName(),
				shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(photo.isFinishing());
		assertNull(photo.camera);
	}
}
