/*
 * Enumerates four content scaling modes with integer codes 0 to 3, plus UNRECOGNIZED carrying -1.
 */
package unnamed;

public enum ContentScale2 implements xh2 {
    UNSPECIFIED_CONTENT_SCALE(0),
    FIT(1),
    CROP(2),
    FILL_BOUNDS(3),
    UNRECOGNIZED(-1);

    public final int value;

    ContentScale2(int value) {
        this.value = value;
    }
}
