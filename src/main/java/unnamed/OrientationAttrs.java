/*
 * A one-element attribute array for reading android:orientation at index 0.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {
    android.R.attr.orientation
    };
}
