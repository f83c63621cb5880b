/*
 * Sets a solid-colour wallpaper each time the activity gains window focus, then closes itself. The
 * colour comes from the clipboard if its text parses as a colour. Otherwise one of ten equally
 * likely random recipes picks it. The colour fills a small bitmap, which is handed to
 * WallpaperManager. onCreate sets no layout, so the focus callback does all the work.
 */
package app.elnelor;

import app.obvilor.ClipboardColorParser;
import app.obvilor.RandomColorMixer;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.Random;

public class MainActivity extends Activity {
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers the work; losing focus does nothing.
        if (hasFocus) {
            int color;
            Integer clipboardColor = null;
            // Any exception from the clipboard read is ignored, so the random fallback still
            // produces a colour.
            try {
                clipboardColor = ClipboardColorParser.readClipboardColor(getApplication());
            } catch (Exception ignored) {
            }
            if (clipboardColor != null) {
                color = clipboardColor;
            } else {
                Random random = RandomColorMixer.random;
                // Gives 0 to 9, matching cases 0 to 9, so the default branch is never reached.
                int colorNum = random.nextInt(10);

                switch (colorNum) {
                    case 0:
                        // Forces the alpha byte on so the colour is opaque, e.g. 0x12345678
                        // becomes 0xFF345678.
                        color = random.nextInt() | 0xFF000000;
                        break;
                    case 1:
                        color =
                                Color.rgb(
                                        random.nextInt(256),
                                        random.nextInt(256),
                                        random.nextInt(256));
                        break;
                    case 2:
                        // Cases 2 to 9 pull a random colour halfway toward a preset, e.g. with
                        // black each channel lands in 0 to 127.
                        color = RandomColorMixer.averageWithRandom(Color.BLACK);
                        break;
                    case 3:
                        color = RandomColorMixer.averageWithRandom(Color.WHITE);
                        break;
                    case 4:
                        color = RandomColorMixer.averageWithRandom(Color.RED);
                        break;
                    case 5:
                        color = RandomColorMixer.averageWithRandom(Color.GREEN);
                        break;
                    case 6:
                        color = RandomColorMixer.averageWithRandom(Color.BLUE);
                        break;
                    case 7:
                        color = RandomColorMixer.averageWithRandom(Color.YELLOW);
                        break;
                    case 8:
                        color = RandomColorMixer.averageWithRandom(Color.CYAN);
                        break;
                    case 9:
                        color = RandomColorMixer.averageWithRandom(Color.MAGENTA);
                        break;
                    default:
                        color = Color.BLACK;
                }
            }
            // 设置壁纸
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // The fill is uniform, so the bitmap's size does not change the colour shown.
            Bitmap colorBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            colorBitmap.eraseColor(color);
            try {
                // From API 24 the flagged overload sets both home and lock screens. A null crop
                // hint uses the whole bitmap, and true allows backup; older versions set only the
                // system wallpaper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(colorBitmap, null, true,
                            WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                } else {
                    wallpaperManager.setBitmap(colorBitmap);
                }
            } catch (IOException e) {
                // The override cannot declare IOException, so it is thrown unchecked; the throw
                // keyword tells the compiler the branch ends.
                throw rethrow(e);
            }
            // Closing right away means each focus gain runs at most once per launch.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, and callers infer T as an unchecked type, so
        // no throws clause is needed.
        throw (T) thrown;
    }
}
