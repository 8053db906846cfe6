/*
 * Decodes colours packed into a long: the low six bits pick a colour space and the other bits hold
 * the components in one of two layouts. Space 0 stores 8-bit alpha, red, green and blue from bit
 * 56 down to bit 32, while every other space stores red, green and blue as IEEE half-precision
 * floats at bits 48, 32 and 16 and alpha as a 10-bit field at bits 6 to 15. Each channel getter
 * branches on that space id, and colorToString joins all four with the space name.
 */
package unnamed;

public abstract class ColorLongDecoder {
    public static final int NONE;
    public static final long BLACK;

    static {
        NONE = 0;
        BLACK = ColorFactory.fromArgb(4278190080L);
        ColorFactory.fromArgb(4282664004L);
        ColorFactory.fromArgb(4287137928L);
        ColorFactory.fromArgb(4291611852L);
        ColorFactory.fromArgb(4294967295L);
        ColorFactory.fromArgb(4294901760L);
        ColorFactory.fromArgb(4278255360L);
        ColorFactory.fromArgb(4278190335L);
        ColorFactory.fromArgb(4294967040L);
        ColorFactory.fromArgb(4278255615L);
        ColorFactory.fromArgb(4294902015L);
        ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.defaultColorSpace);
    }

    /**
     * Returns alpha scaled to 0..1 by the field width: a 10-bit field decoded to 1023 gives 1.0,
     * and in space 0 a byte decoded to 255 gives 1.0.
     */
    public static final float alphaOf(long j) {
        float value;
        float max;
        if ((j & 63) == 0) {
            value = (float) CoroutineLauncher.unpackComponent((j >>> 56) & 255);
            max = 255.0f;
        } else {
            value = (float) CoroutineLauncher.unpackComponent((j >>> 6) & 1023);
            max = 1023.0f;
        }
        return value / max;
    }

    /**
     * In space 0 the byte at bits 32..39 is scaled by 1/255; otherwise the half is widened to a
     * float by rebiasing its exponent, so the result is not limited to 0..1.
     */
    public static final float blueOf(long j) {
        if ((j & 63) == 0) {
            return ((float) CoroutineLauncher.unpackComponent((j >>> 32) & 255)) / 255.0f;
        }
        // Half-precision float stored in bits 16..31
        short half = (short) (int) ((j >>> 16) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        // Exponent 0 means zero or subnormal; a subnormal is built from the mantissa through
        // Float.intBitsToFloat and HalfFloat.DENORMAL_OFFSET, and its sign is applied afterwards.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 is infinity or NaN and maps to float exponent 255; a non-zero mantissa
            // gets the quiet bit set so a NaN stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebias from half (15) to float (127): half 0x3C00 has exponent 15 and mantissa
                // 0, becomes exponent 127 and returns 1.0.
                exponent += 112;
            }
        }
        // sign << 16 moves half bit 15 to float bit 31.
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static final float greenOf(long j) {
        if ((j & 63) == 0) {
            return ((float) CoroutineLauncher.unpackComponent((j >>> 40) & 255)) / 255.0f;
        }
        // Half-precision float stored in bits 32..47
        short half = (short) (int) ((j >>> 32) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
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
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static final float redOf(long j) {
        if ((j & 63) == 0) {
            return ((float) CoroutineLauncher.unpackComponent((j >>> 48) & 255)) / 255.0f;
        }
        // Half-precision float stored in bits 48..63
        short half = (short) (int) ((j >>> 48) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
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
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static String colorToString(long j) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(redOf(j));
        sb.append(", ");
        sb.append(greenOf(j));
        sb.append(", ");
        sb.append(blueOf(j));
        sb.append(", ");
        sb.append(alphaOf(j));
        sb.append(", ");
        // The low six bits index colorSpaces directly, so that array must cover every id that can
        // appear in a packed colour.
        sb.append(ColorSpaces.colorSpaces[(int) (j & 63)].name);
        sb.append(')');
        return sb.toString();
    }
}
