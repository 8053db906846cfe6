/*
 * Implements two ColorSpace behaviours chosen by the variant byte. Variant 0 converts between
 * L*a*b* and XYZ scaled by ColorMath.referenceWhite. Any other value only clamps components to
 * [-2, 2]. getMinValue and getMaxValue report the matching ranges, packCoordinates packs two
 * floats into a long, clampComponent yields the third value, and toColor hands the result to
 * InsertionAdapter.createColor.
 */
package unnamed;

public final class ColorSpaceVariant extends ColorSpace {
    // 0 selects the Lab conversions, any other value the ones clamped to [-2, 2]
    public final byte variant;

    public ColorSpaceVariant(String name, long model, int id, byte variant) {
        super(id, model, name);
        this.variant = variant;
    }

    @Override // unnamed.ColorSpace
    public float clampComponent(float first, float second, float third) {
        switch (this.variant) {
            case 0: {
                if (first < 0.0f) {
                    first = 0.0f;
                }
                if (first > 100.0f) {
                    first = 100.0f;
                }
                if (third < -128.0f) {
                    third = -128.0f;
                }
                float fz = (first + 16.0f) / 116.0f - (third > 128.0f ? 128.0f : third) * 0.005F;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * ColorMath.referenceWhite[2];
            }
            default:
                // Other variants ignore the first two inputs and return the third clamped to [-2,
                // 2], so 3.5 becomes 2.
                if (third < -2.0f) {
                    third = -2.0f;
                }
                return third > 2.0f ? 2.0f : third;
        }
    }

    @Override // unnamed.ColorSpace
    public float getMaxValue(int i) {
        // In variant 0, component 0 tops out at 100 and the others at 128; in other variants every
        // component tops out at 2. getMinValue gives 0, -128 and -2 for the same cases.
        switch (this.variant) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override // unnamed.ColorSpace
    public float getMinValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override // unnamed.ColorSpace
    public long packCoordinates(float first, float second, float third) {
        switch (this.variant) {
            case 0: {
                if (first < 0.0f) {
                    first = 0.0f;
                }
                if (first > 100.0f) {
                    first = 100.0f;
                }
                if (second < -128.0f) {
                    second = -128.0f;
                }
                // With L and a clamped, fy = (L + 16) / 116 and fx = fy + a / 500 are each cubed
                // or mapped linearly. X and Y are then scaled by referenceWhite[0] and
                // referenceWhite[1], and the third input is not read. For L = 100 and a = 0, fx =
                // fy = 1, so the long carries referenceWhite[0] and referenceWhite[1] exactly.
                float fy = (first + 16.0f) / 116.0f;
                float fx = (second > 128.0f ? 128.0f : second) * 0.002F + fy;
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] fArr = ColorMath.referenceWhite;
                float scaledX = x * fArr[0];
                float scaledY = y * fArr[1];
                // x in the high 32 bits, y in the low 32 bits
                return (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 4294967295L;
            }
            default: {
                if (first < -2.0f) {
                    first = -2.0f;
                }
                if (first > 2.0f) {
                    first = 2.0f;
                }
                if (second < -2.0f) {
                    second = -2.0f;
                }
                // The non-Lab variant clamps the first two inputs to [-2, 2] and packs their raw
                // bits the same way, with the first in the high half; the third input is unused.
                float clampedSecond = second > 2.0f ? 2.0f : second;
                return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(clampedSecond) & 4294967295L;
            }
        }
    }

    @Override // unnamed.ColorSpace
    public long toColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        switch (this.variant) {
            case 0: {
                float[] white = ColorMath.referenceWhite;
                // Each axis is divided by its reference white and taken through a cube root above
                // 0.008856452, or through 7.787037 * t + 0.13793103 below it. Then L = 116 fy -
                // 16, a = 500 (fx - fy) and b = 200 (fy - fz). Inputs equal to the reference white
                // give 1 on each axis, so L = 100 and a = b = 0.
                float relativeX = x / white[0];
                float relativeY = y / white[1];
                float relativeZ = z / white[2];
                float fx = relativeX > 0.008856452f ? (float) Math.cbrt(relativeX) : relativeX * 7.787037f + 0.13793103f;
                float fy;
                if (relativeY > 0.008856452f) {
                    fy = (float) Math.cbrt(relativeY);
                } else {
                    fy = relativeY * 7.787037f + 0.13793103f;
                }
                float fz = relativeZ > 0.008856452f ? (float) Math.cbrt(relativeZ) : relativeZ * 7.787037f + 0.13793103f;
                float lightness = 116.0f * fy - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                // Clamping keeps the values passed on inside the ranges that getMinValue and
                // getMaxValue report.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                return InsertionAdapter.createColor(lightness, a, b > 128.0f ? 128.0f : b, alpha, colorSpace);
            }
            default: {
                // Other variants pass x, y and z on unchanged except for clamping each to [-2, 2].
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                return InsertionAdapter.createColor(x, y, z > 2.0f ? 2.0f : z, alpha, colorSpace);
            }
        }
    }
}
