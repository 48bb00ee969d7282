/*
 * Sets the wallpaper from an ImageView through SetWallpaper.setit, then reads the system wallpaper
 * back from Robolectric's WallpaperManager shadow along with the latest toast text. One case
 * passes a bitmap image; the other passes a plain colour drawable.
 */
package com.alronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {

	/**
	 * JUnit makes a new test instance per test, so each test builds its own activity and image
	 * view.
	 */
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ImageView imageView = new ImageView(activity);

	private Bitmap wallpaper() {
		return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	@Test
	public void setsImageViewBitmapAsWallpaper() {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		imageView.setImageBitmap(bitmap);
		new SetWallpaper().setit(activity, imageView);
		// assertSame demands the very bitmap object given to the view, not an equal copy.
		assertSame(bitmap, wallpaper());
		assertEquals("Wallpaper successfully changed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void imageWithoutBitmapShowsErrorAndSetsNothing() {
		imageView.setImageDrawable(new ColorDrawable(0xff00ff00));
		new SetWallpaper().setit(activity, imageView);
		assertNull(wallpaper());
		// A ColorDrawable holds no bitmap, so the expected error is a ClassCastException whose
		// class name begins the toast text.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(ClassCastException.class.getName()));
	}
}
