/*
 * Scales a packed color's alpha by the multiplier that ColorFunctionNative reports for getValue(),
 * and keeps red, green, blue and the color space as they were. Two instances are equal, and hash
 * alike, when those multipliers compare equal as floats.
 */
package unnamed;

import androidx.ink.brush.ColorFunctionNative;

public final class OpacityMultiplierFunction extends ColorFunction {
	public OpacityMultiplierFunction(BrushPaintParams params) {
		super(params);
	}

	@Override
	public final long apply(long color) {
		// For example, a multiplier of 0.5 and an alpha of 0.8 give an alpha of 0.4 in the
		// repacked color.
		float a = ColorFunctionNative.INSTANCE.getOpacityMultiplier(getValue()) * Color2.getAlpha(color);
		
		long k = ColorMath.pack(Color2.getRed(color), Color2.getGreen(color), Color2.getBlue(color), a, Color2.getColorSpace(color));
		return k;
	}

	@Override
	public final boolean equals(Object object) {
		if(object != null && object instanceof OpacityMultiplierFunction)
			if(ColorFunctionNative.INSTANCE.getOpacityMultiplier(getValue())	== ColorFunctionNative.INSTANCE.getOpacityMultiplier(((OpacityMultiplierFunction) object).getValue())) {
				return true;
			}
		
		return false;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(ColorFunctionNative.INSTANCE.getOpacityMultiplier(getValue()));
	}

	@Override
	public final String toString() {
		return "ColorFunction.OpacityMultiplier(" + ColorFunctionNative.INSTANCE.getOpacityMultiplier(getValue()) +')';
	}
}
