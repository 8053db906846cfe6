/*
 * Derives two summaries from a bitmap: an average colour with a separate average alpha taken from
 * a sparse sample grid, and an integer hash of its pixels. The static initializer tries to load
 * the native library "bitmap". If that load or a later native call fails, nativeUnavailable is set
 * and hashing falls back to hashing a copy of the raw pixel bytes.
 */
package jp.prideto.berrybrowser.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

import unnamed.ColorStats;

public final class BitmapPixel {
    public static final BitmapPixel instance = new BitmapPixel();
    public static boolean nativeUnavailable;

    static {
        try {
            System.loadLibrary("bitmap");
        } catch (UnsatisfiedLinkError e) {
            Timber.Forest.getClass();
            nativeUnavailable = true;
        }
    }

    /** The name the favicon cache calls computeAverageColor by. */
    public static ColorStats averageColor(Bitmap bitmap) {
        return computeAverageColor(bitmap);
    }

    public static ColorStats computeAverageColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // getPixels cannot read HARDWARE bitmaps. A side of 1 would make sampleHeight - 1 or
        // sampleWidth - 1 zero in the divisions below.
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE || width <= 1 || height <= 1) {
            return ColorStats.EMPTY;
        }

        int sampleSize = 16;
        int sampleWidth = Math.min(sampleSize, width);
        int sampleHeight = Math.min(sampleSize, height);
        int totalSamples = sampleWidth * sampleHeight;

        int[] pixels = new int[width];
        long alphaSum = 0;
        long redSum = 0;
        long greenSum = 0;
        long blueSum = 0;
        int count = 0;

        for (int i = 0; i < sampleHeight; i++) {
            // Rows are spread evenly and include both edges. For height 100 and 16 samples, i = 0
            // gives row 0, i = 8 gives 99*8/15 = 52, and i = 15 gives row 99.
            int srcY = ((height - 1) * i) / (sampleHeight - 1);
            bitmap.getPixels(pixels, 0, width, 0, srcY, width, 1);

            for (int j = 0; j < sampleWidth; j++) {
                int srcX = ((width - 1) * j) / (sampleWidth - 1);
                int pixel = pixels[srcX];

                // Zero pixels are left out of the colour sums and count, but averageAlpha still
                // divides by totalSamples. For example, 128 pixels with alpha 255 and 128 zero
                // pixels in a 16x16 grid give alpha 127.
                if (pixel != 0) {
                    int alpha = (pixel >> 24) & 0xFF;
                    int red = (pixel >> 16) & 0xFF;
                    int green = (pixel >> 8) & 0xFF;
                    int blue = pixel & 0xFF;

                    alphaSum += alpha;
                    redSum += red;
                    greenSum += green;
                    blueSum += blue;
                    count++;
                }
            }
        }

        long averageAlpha = alphaSum / (long) totalSamples;

        if (count > 0) {
            long countLong = (long) count;
            redSum /= countLong;
            greenSum /= countLong;
            blueSum /= countLong;
        }

        int averageColor = Color.rgb((int) redSum, (int) greenSum, (int) blueSum);

        return new ColorStats(averageColor, (int) averageAlpha);
    }

    private final native int nativePixelHash(Bitmap bitmap);

    public final int hashPixels(Bitmap bitmap) {
        // The flag is cleared only when the library is loaded and the config is RGB_565 or
        // ARGB_8888. A cleared flag is what lets the native hash run.
        boolean useNative = true;

        if (!nativeUnavailable) {
            Bitmap.Config config = bitmap.getConfig();
            if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_8888) {
                useNative = false;
            }
        }

        int result = 0;
        if (!useNative) {
            try {
                result = nativePixelHash(bitmap);
            } catch (UnsatisfiedLinkError e) {
                Timber.Forest.getClass();
                nativeUnavailable = true;
            }
        }

        // A native result of 0 counts as no result and falls through to the Java hash.
        if (result != 0) {
            return result;
        }

        int allocationByteCount = bitmap.getAllocationByteCount();
        ByteBuffer allocateByteBuffer = ByteBuffer.allocate(allocationByteCount);
        bitmap.copyPixelsToBuffer(allocateByteBuffer);

        // rewind resets the position that copyPixelsToBuffer advanced, because ByteBuffer.hashCode
        // covers only the remaining bytes.
        return ((Buffer) allocateByteBuffer).rewind().hashCode();
    }
}
