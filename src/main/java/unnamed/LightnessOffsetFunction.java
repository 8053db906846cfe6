/*
 * Wraps a colour function whose identity is its lightness offset: equality, hashing and the text
 * form each read that offset through ColorFunctionNative.a.getLightnessOffset.
 */
package unnamed;

import androidx.ink.brush.ColorFunctionNative;

public final class LightnessOffsetFunction extends ld0 {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LightnessOffsetFunction) && ColorFunctionNative.a.getLightnessOffset(a()) == ColorFunctionNative.a.getLightnessOffset(((LightnessOffsetFunction) obj).a());
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(ColorFunctionNative.a.getLightnessOffset(a()));
    }

    @Override
    public final String toString() {
        return "ColorFunction.LightnessOffset(" + ColorFunctionNative.a.getLightnessOffset(a()) + ")";
    }

    /**
     * The parameters go straight to the superclass; nothing else is stored here.
     */
    public LightnessOffsetFunction(ed0 colorParams) {
        super(colorParams);
    }
}
