/*
 * Checks under Robolectric that launching the app sets the same colour as home and lock wallpaper
 * and leaves the activity finishing. A parsable clipboard colour is used as given, and otherwise
 * an opaque colour that differs between launches. It relies on launch and wallpaperColor, which
 * read pixel (0, 0) of each wallpaper bitmap.
 */
package app.elnelor;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static app.elnelor.LaunchExample.launch;
import static app.elnelor.LaunchExample.wallpaperColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void clipboardColourBecomesHomeAndLockWallpaper() {
        Activity activity = launch("#FF8800");
        // The clip has no alpha digits, so the expected 0xFFFF8800 means the colour is stored
        // fully opaque.
        assertEquals(0xFFFF8800, wallpaperColor(FLAG_SYSTEM));
        assertEquals(0xFFFF8800, wallpaperColor(FLAG_LOCK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutUsableColourARandomOpaqueColourIsSet() {
        int[] colors = new int[2];
        String[] clips = {null, "no colour"};
        for (int i = 0; i < clips.length; i++) {
            Activity activity = launch(clips[i]);
            colors[i] = wallpaperColor(FLAG_SYSTEM);
            assertEquals(0xFF, Color.alpha(colors[i]));
            // The fallback colour, like a parsed one, must be identical for home and lock.
            assertEquals(colors[i], wallpaperColor(FLAG_LOCK));
            assertTrue(activity.isFinishing());
        }
        // A null clip and unparsable text both take the fallback, and different results show it is
        // not a fixed colour.
        assertNotEquals(colors[0], colors[1]);
    }
}
