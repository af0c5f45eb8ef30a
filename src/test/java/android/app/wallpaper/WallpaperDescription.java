package android.app.wallpaper;

// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which android-all 15 lacks;
// without a class of this name, WallpaperManager.getInstance throws NoClassDefFoundError at sdk=35.
public class WallpaperDescription {
}
