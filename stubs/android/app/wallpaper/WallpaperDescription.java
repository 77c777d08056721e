/*
 * Host stand-in, for the tests only: Robolectric 4.18.1's wallpaper shadow names this API 36 type,
 * which the SDK 35 android-all lacks. Nothing uses it; it only has to exist.
 */
package android.app.wallpaper;

/**
 * Empty body, unlike the platform class, which has members.
 */
public final class WallpaperDescription {
}
