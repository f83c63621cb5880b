package app.elnelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does, under Robolectric: run it with
 * {@code mvn -q test -Dtest=LaunchExample -Dclip='#FF8800'}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    /** Puts {@code clip} on the clipboard (none when null), launches the app and focuses it. */
    static Activity launch(String clip) {
        Context context = RuntimeEnvironment.getApplication();
        if (clip != null) {
            ClipboardManager clipboard =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("colour", clip));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("app.elnelor");
        return Robolectric.buildActivity(MainActivity.class, intent)
                .setup()
                .windowFocusChanged(true)
                .get();
    }

    /** The colour of the home ({@code FLAG_SYSTEM}) or lock ({@code FLAG_LOCK}) wallpaper. */
    static int wallpaperColor(int which) {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf(WallpaperManager.getInstance(context)).getBitmap(which).getPixel(0, 0);
    }

    @Test
    public void start() {
        Activity activity = launch(System.getProperty("clip"));
        System.out.printf("home #%08X%n", wallpaperColor(WallpaperManager.FLAG_SYSTEM));
        System.out.printf("lock #%08X%n", wallpaperColor(WallpaperManager.FLAG_LOCK));
        System.out.println("finished " + activity.isFinishing());
    }
}
