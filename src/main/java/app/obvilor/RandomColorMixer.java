/*
 * Mixes a base colour with a random one by averaging each channel, using one shared Random.
 */
package app.obvilor;

import android.graphics.Color;

import java.util.Random;

/** 随机取色与基准色混合（平均法）等工具。 */
public final class RandomColorMixer {

    public static final Random random = new Random();

    /** 基准色与一随机色逐分量取平均，用于预设色与随机色混合。 */
    public static int averageWithRandom(int baseColor) {
        // The sum is 0 to 510 and is halved with integer division, e.g. base red 255 gives 127 to
        // 255.
        int r = (random.nextInt(256) + Color.red(baseColor)) / 2;
        int g = (random.nextInt(256) + Color.green(baseColor)) / 2;
        int b = (random.nextInt(256) + Color.blue(baseColor)) / 2;
        return Color.rgb(r, g, b);
    }
}
