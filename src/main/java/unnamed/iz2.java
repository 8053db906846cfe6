/*
 * Static nm6 constants, each built with byte 16. Constant a wraps m34.a, b wraps or6.b, c and e
 * wrap null, d, f and g wrap TRUE, and h wraps FALSE. The two accessors pass their argument with b
 * or c to se7.p and cast the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class iz2 {
    public static final nm6 a = new nm6(m34.a, (byte) 16);
    public static final nm6 b = new nm6(or6.b, (byte) 16);
    public static final nm6 c = new nm6(null, (byte) 16);
    public static final nm6 d;
    public static final nm6 e;
    public static final nm6 f;
    public static final nm6 g;
    public static final nm6 h;

    static {
        Boolean trueValue = Boolean.TRUE;
        d = new nm6(trueValue, (byte) 16);
        e = new nm6(null, (byte) 16);
        f = new nm6(trueValue, (byte) 16);
        g = new nm6(trueValue, (byte) 16);
        h = new nm6(Boolean.FALSE, (byte) 16);
    }

    /**
     * Casts the result for constant b to Bitmap.Config; a null result passes through the cast as
     * null.
     */
    public static final Bitmap.Config a(r84 r) {
        return (Bitmap.Config) se7.p(r, b);
    }

    /**
     * Same lookup, using constant c, cast to ColorSpace.
     */
    public static final ColorSpace b(r84 r) {
        return (ColorSpace) se7.p(r, c);
    }
}
