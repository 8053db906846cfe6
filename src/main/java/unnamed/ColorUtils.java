/*
 * Static color math on packed ARGB ints: drawing one color over another, linear blending,
 * replacing alpha and converting CIE XYZ to sRGB. compositeColors works out the combined alpha and
 * passes each channel to add8BitChannel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
    /** The default random source under the name MultiTask and BlobFileWriter read (kotlin.random.Random.Default). */
    public static final PlatformRandom implementation = new PlatformRandom();

    /**
     * Computes one channel of foreground i (alpha i2) drawn over background i3 (alpha i4), divided
     * by the combined alpha i5. A combined alpha of 0 returns 0 instead of dividing by zero. E.g.
     * red 255 at alpha 128 over red 0 at alpha 255, combined 255, gives (127*0 +
     * 255*255*128)/(255*255) = 128.
     */
    public static int add8BitChannel(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return (((255 - i2) * (i3 * i4)) + ((i * 255) * i2)) / (i5 * 255);
    }

    /**
     * Interpolates each channel linearly: f 0 returns i, f 1 returns i2, and fractions are
     * truncated by the int cast.
     */
    public static int blendColors(int i, float f, int i2) {
        float f2 = 1.0f - f;
        return Color.argb((int) ((Color.alpha(i2) * f) + (Color.alpha(i) * f2)), (int) ((Color.red(i2) * f) + (Color.red(i) * f2)), (int) ((Color.green(i2) * f) + (Color.green(i) * f2)), (int) ((Color.blue(i2) * f) + (Color.blue(i) * f2)));
    }

    /**
     * i is drawn over i2. The combined alpha is 255 minus the product of both transparencies, so
     * an opaque background always yields 255.
     */
    public static int compositeColors(int i, int i2) {
        int iAlpha = Color.alpha(i2);
        int iAlpha2 = Color.alpha(i);
        int i3 = 255 - (((255 - iAlpha2) * (255 - iAlpha)) / 255);
        return Color.argb(i3, add8BitChannel(Color.red(i), iAlpha2, Color.red(i2), iAlpha, i3), add8BitChannel(Color.green(i), iAlpha2, Color.green(i2), iAlpha, i3), add8BitChannel(Color.blue(i), iAlpha2, Color.blue(i2), iAlpha, i3));
    }

    /**
     * Keeps the RGB bits (mask 0xFFFFFF) and puts i2 in the top byte; values outside 0 to 255
     * throw.
     */
    public static int withAlpha(int i, int i2) {
        if (i2 >= 0 && i2 <= 255) {
            return (i & 16777215) | (i2 << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }

    /**
     * Expects XYZ scaled so white has Y 100 and applies the standard XYZ-to-linear-sRGB matrix. It
     * then applies the sRGB curve (linear below 0.0031308, else 1.055*v^(1/2.4)-0.055) and clamps
     * each channel to 0..255; XYZ 0,0,0 gives black.
     */
    public static int xyzToColor(double d, double d2, double d3) {
        double d4 = ((d3 * (-0.4986d)) + ((d2 * (-1.5372d)) + (d * 3.2406d))) / 100.0d;
        double d5 = ((d3 * 0.0415d) + ((d2 * 1.8758d) + (d * (-0.9689d)))) / 100.0d;
        double d6 = ((d3 * 1.057d) + ((d2 * (-0.204d)) + (d * 0.0557d))) / 100.0d;
        d = d4 <= 0.0031308d ? d4 * 12.92d : (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d;
        d2 = d5 <= 0.0031308d ? d5 * 12.92d : (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d;
        d3 = d6 <= 0.0031308d ? d6 * 12.92d : (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d;
        int iRound = (int) Math.round(d * 255.0d);
        int red = iRound < 0 ? 0 : Math.min(iRound, 255);
        int iRound2 = (int) Math.round(d2 * 255.0d);
        int green = iRound2 < 0 ? 0 : Math.min(iRound2, 255);
        int iRound3 = (int) Math.round(d3 * 255.0d);
        return Color.rgb(red, green, iRound3 >= 0 ? Math.min(iRound3, 255) : 0);
    }
}
