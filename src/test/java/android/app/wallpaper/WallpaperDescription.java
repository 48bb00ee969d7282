// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which
// android-all 15-robolectric-14663667-2 lacks; without it WallpaperManager fails to load at SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
