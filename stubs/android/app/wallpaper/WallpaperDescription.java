// Stand-in for a class of the host, not of the app: Android 16's WallpaperDescription, which
// Robolectric 4.18.1's WallpaperManager shadow names but the SDK 35 framework lacks. The shadow
// only needs the name to load; the app never uses it. On the test class path alone.
package android.app.wallpaper;

public final class WallpaperDescription {
}
