/*
 * Packs a color into one long and reads it back: the low six bits index ColorSpaces.table, and the
 * rest holds the channels, as four 8-bit fields when that index is 0 or as three 16-bit half
 * floats plus a 10-bit alpha otherwise. The static getters decode a raw long, and a Color2
 * instance only wraps one for equality, hashing and toString. convert looks up or builds a
 * ColorInterpolator for the source and target spaces and caches it by their ids.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class Color2 {
	public final long value;
	
	public static final int ZERO_INDEX;
	
	public static final long TRANSPARENT;
	public static final long WHITE;
	
	public Color2(long value) {
		this.value = value;
	}
	
	@Override
	public final String toString() {
		return describe(value);
	}
	
	@Override
	public final boolean equals(Object other) {
		return other instanceof Color2 && value == ((Color2) other).value;
	}
	
	@Override
	public final int hashCode() {
		return Long.hashCode(value);
	}
	
	public static String describe(long value) {
		float red = getRed(value);
		float green = getGreen(value);
		float blue = getBlue(value);
		float alpha = getAlpha(value);
		String name = getColorSpace(value).name;
		return Utils.appendTwo(new StringBuilder("Color(").append(red).append(", ").append(green).append(", ").append(blue).append(", ").append(alpha).append(", "), name, ")");
	}
	
	public static final long convert(long color, ColorSpaceInfo colorSpace) {
		ColorSpaceInfo startColorSpace = getColorSpace(color);
		int startId = startColorSpace.id;
		int targetId = colorSpace.id;
		ColorInterpolator easing;
		// An OR of two ints is negative when either one is, so a negative id skips the cache and
		// builds a new interpolator on every call.
		if ((startId | targetId) < 0) {
			easing = ViewDragUtil.createColorInterpolator(startColorSpace, colorSpace);
		} else {
			MutableIntObjectMap cache = InterpolatorCache.cache;
			// Source id in the low six bits, target id above them: source 2 and target 5 give 2 |
			// 320 = 322.
			int key = startId | targetId << 6;
			Object cached = cache.get(key);
			if (cached == null) {
				cached = ViewDragUtil.createColorInterpolator(startColorSpace, colorSpace);
				cache.put(key, cached);
			}
			easing = (ColorInterpolator) cached;
		}
		return easing.transform(color);
	}
	
	public static final float getAlpha(long value) {
		float raw;
		float max;
		// color space id 0 stores 8-bit channels, the others 10-bit alpha
		if ((value & 63L) == 0L) {
			// Index 0 keeps alpha in the top byte; other spaces keep it in bits 6 to 15, just
			// above the index. Dividing by 255 or 1023 maps full alpha to 1.
			raw = (float) ViewUtils.longToUnitDouble(value >>> 56 & 255L);
			max = 255.0F;
		} else {
			raw = (float) ViewUtils.longToUnitDouble(value >>> 6 & 1023L);
			max = 1023.0F;
		}
		return raw / max;
	}
	
	public static final ColorSpaceInfo getColorSpace(long value) {
		return ColorSpaces.table[(int) (value & 63L)];
	}
	
	public static final float getRed(long value) {
		// For index 0, red is the byte at bits 48 to 55; otherwise all of the top 16 bits form a
		// half float.
		long shifted = value >>> 48;
		if ((value & 63L) == 0L) {
			return (float) ViewUtils.longToUnitDouble(shifted & 255L) / 255.0F;
		}
		// decodes the 16-bit half-float channel
		short half = (short) (int) (shifted & 65535L);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		// Exponent 0 is zero or a subnormal; subnormals lack the implicit leading 1 and take their
		// own path.
		if (exponent == 0) {
			if (mantissa != 0) {
				float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
				if (sign == 0) {
					return subnormal;
				}
				return -subnormal;
			}
			exponent = 0;
			bits = 0;
		} else {
			bits = mantissa << 13;
			// Exponent 31 is infinity or NaN and becomes the float's all-ones exponent 255; a NaN
			// also gets the top mantissa bit set.
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				// Rebias from 15 to 127: 0x3C00 has exponent 15 and mantissa 0, giving 127 and so
				// 1.0f.
				exponent += 112;
			}
		}
		// The half's sign bit 15 moves to bit 31.
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
	}
	
	public static final float getGreen(long value) {
		// Green is bits 40 to 47 for index 0, else the half float in bits 32 to 47, decoded as in
		// getRed.
		if ((value & 63L) == 0L) {
			return (float) ViewUtils.longToUnitDouble(value >>> 40 & 255L) / 255.0F;
		}
		// decodes the 16-bit half-float channel
		short half = (short) (int) (value >>> 32 & 65535L);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		if (exponent == 0) {
			if (mantissa != 0) {
				float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
				if (sign == 0) {
					return subnormal;
				}
				return -subnormal;
			}
			exponent = 0;
			bits = 0;
		} else {
			bits = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
	}
	
	public static final float getBlue(long value) {
		// Blue is bits 32 to 39 for index 0, else the half float in bits 16 to 31, decoded as in
		// getRed.
		if ((value & 63L) == 0L) {
			return (float) ViewUtils.longToUnitDouble(value >>> 32 & 255L) / 255.0F;
		}
		// decodes the 16-bit half-float channel
		short half = (short) (int) (value >>> 16 & 65535L);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		if (exponent == 0) {
			if (mantissa != 0) {
				float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
				if (sign == 0) {
					return subnormal;
				}
				return -subnormal;
			}
			exponent = 0;
			bits = 0;
		} else {
			bits = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
	}
	
	static  {
		ZERO_INDEX = 0;
		ColorMath.fromArgb(-16777216);
		ColorMath.fromArgb(-12303292);
		ColorMath.fromArgb(-7829368);
		ColorMath.fromArgb(-3355444);
		// -1 is ARGB 0xFFFFFFFF, opaque white.
		WHITE = ColorMath.fromArgb(-1);
		ColorMath.fromArgb(-65536);
		ColorMath.fromArgb(-16711936);
		ColorMath.fromArgb(-16776961);
		ColorMath.fromArgb(-256);
		ColorMath.fromArgb(-16711681);
		ColorMath.fromArgb(-65281);
		TRANSPARENT = ColorMath.fromArgb(0);
		ColorMath.pack(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.SRGB);
	}
}
