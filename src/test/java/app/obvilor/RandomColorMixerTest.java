/*
 * Checks that averageWithRandom keeps alpha at 0xFF and puts each channel at the mean of its base
 * value and some value in 0..255. The check repeats 1000 times because the mixed value is random.
 */
package app.obvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomColorMixerTest {

    private static void assertAveraged(int base, int channel) {
        // A random 0 gives base / 2 and 255 gives (base + 255) / 2 with integer division, so base
        // 128 allows 64..191.
        assertTrue(channel >= base / 2 && channel <= (base + 255) / 2);
    }

    @Test
    public void everyChannelAveragesTheBaseWithARandomValue() {
        int base = Color.rgb(255, 0, 128);
        for (int i = 0; i < 1000; i++) {
            int color = RandomColorMixer.averageWithRandom(base);
            assertEquals(0xFF, Color.alpha(color));
            assertAveraged(255, Color.red(color));
            assertAveraged(0, Color.green(color));
            assertAveraged(128, Color.blue(color));
        }
    }
}
