/*
 * Sets the image shown in an ImageView as the device wallpaper, then reports success or the
 * exception text in a short toast.
 */
package com.alronex;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.Toast;

public class SetWallpaper {

	public void setit(Activity ac, ImageView iv) {
		final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(ac);
		
		try {
			
			Drawable mydraw =  iv.getDrawable();
			// If the view holds another drawable type or none, this line throws and the catch
			// shows the exception as a toast.
			Bitmap bmap = ((BitmapDrawable)mydraw).getBitmap();
			
			myWallpaperManager.setBitmap(bmap);
			Toast.makeText(ac,"Wallpaper successfully changed", Toast.LENGTH_SHORT).show();

		} catch (Exception e) {
			Toast.makeText(ac, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

}
