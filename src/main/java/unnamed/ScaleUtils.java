package unnamed;

/**
 * The scale TabThumbnailer draws a page at so that it covers the whole thumbnail: the larger of the
 * width and height ratios (horizontal overflow is then centred, vertical overflow cut at the bottom).
 */
public final class ScaleUtils {
    private ScaleUtils() {
    }

    public static float e(int width, int height, int targetWidth, int targetHeight) {
        return Math.max((float) targetWidth / width, (float) targetHeight / height);
    }
}
