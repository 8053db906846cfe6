/*
 * Colour-space model with two behaviours chosen by kind: kind 0 converts between CIE Lab and XYZ
 * relative to the D50 white point in WhitePoints, and any other kind passes values through after
 * clamping. toXy and toZ map a colour's three components to X, Y and Z, with X and Y packed as
 * float bits into one long, X in the high word. xyzaToColor goes the other way and hands the
 * clamped components to CommonUtils.color.
 */
package unnamed;

// Kind 0 is CIE Lab; any other kind clamps every component to [-2, 2].
public final class LabColorSpace extends ColorSpace {
    public final int kind;

    public LabColorSpace(int id, int kind, long model, String name) {
        super(id, model, name);
        this.kind = kind;
    }

    @Override
    public final float getMaxValue(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 100.0F : 128.0F;
            default:
                return 2.0F;
        }
    }

    @Override
    public final float getMinValue(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 0.0F : -128.0F;
            default:
                return -2.0F;
        }
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        switch (kind) {
            case 0:
                {
                    if (v0 < 0.0F) {
                        v0 = 0.0F;
                    }
                    if (v0 > 100.0F) {
                        v0 = 100.0F;
                    }
                    if (v1 < -128.0F) {
                        v1 = -128.0F;
                    }
                    // Inverse transform: fy = (L + 16) / 116 and fx = fy + a / 500, with L clamped
                    // to [0, 100] and a to [-128, 128]; v2 (b) does not affect X or Y.
                    float fy = (v0 + 16.0F) / 116.0F;
                    float fx = (v1 > 128.0F ? 128.0F : v1) * 0.002F + fy;
                    // Above 6/29 (0.20689656) f is cubed; below it the linear segment 3(6/29)^2 *
                    // (f - 4/29) is used. For L = 50, a = 0: fy = 66/116 ≈ 0.569, so y ≈ 0.184
                    // before scaling by the white point's Y.
                    float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
                    float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
                    float[] whitePoint = WhitePoints.D50_XYZ;
                    float scaledX = x * whitePoint[0];
                    float scaledY = y * whitePoint[1];
                    long high = Float.floatToRawIntBits(scaledX);
                    // Y's bits are masked to 32 unsigned bits so sign extension cannot spill into
                    // X in the high word.
                    return Float.floatToRawIntBits(scaledY) & 0xffffffffL | high << 32;
                }
            default:
                {
                    if (v0 < -2.0F) {
                        v0 = -2.0F;
                    }
                    float max = 2.0F;
                    if (v0 > 2.0F) {
                        v0 = 2.0F;
                    }
                    if (v1 < -2.0F) {
                        v1 = -2.0F;
                    }
                    float second = !(v1 > 2.0F) ? v1 : max;
                    // Same packing as kind 0: clamped v0 in the high word, clamped v1 in the low.
                    return (long) Float.floatToRawIntBits(v0) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                }
        }
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        switch (kind) {
            case 0:
                {
                    if (v0 < 0.0F) {
                        v0 = 0.0F;
                    }
                    if (v0 > 100.0F) {
                        v0 = 100.0F;
                    }
                    if (v2 < -128.0F) {
                        v2 = -128.0F;
                    }
                    // fz = fy - b / 200, with b clamped to [-128, 128]; v1 (a) plays no part in Z.
                    float fz = (v0 + 16.0F) / 116.0F - (v2 > 128.0F ? 128.0F : v2) * 0.005F;
                    return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * WhitePoints.D50_XYZ[2];
                }
            default:
                if (v2 < -2.0F) {
                    v2 = -2.0F;
                }
                return v2 > 2.0F ? 2.0F : v2;
        }
    }

    @Override
    public final long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        switch (kind) {
            case 0:
                {
                    float[] whitePoint = WhitePoints.D50_XYZ;
                    float xr = x / whitePoint[0];
                    float yr = y / whitePoint[1];
                    float zr = z / whitePoint[2];
                    // Forward transform: cube root above (6/29)^3 (0.008856452), otherwise the
                    // linear form t * (1/3)(29/6)^2 + 4/29. An input equal to the white point
                    // gives ratios of 1, so L = 100, a = 0, b = 0.
                    float fx = xr > 0.008856452F ? (float) Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
                    float fy;
                    if (yr > 0.008856452F) {
                        fy = (float) Math.cbrt(yr);
                    } else {
                        fy = yr * 7.787037F + 0.13793103F;
                    }
                    float fz = zr > 0.008856452F ? (float) Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
                    float lightness = 116.0F * fy - 16.0F;
                    float labA = (fx - fy) * 500.0F;
                    float labB = (fy - fz) * 200.0F;
                    // Results are clamped to the same ranges getMinValue and getMaxValue report
                    // for kind 0.
                    if (lightness < 0.0F) {
                        lightness = 0.0F;
                    }
                    if (lightness > 100.0F) {
                        lightness = 100.0F;
                    }
                    if (labA < -128.0F) {
                        labA = -128.0F;
                    }
                    float max = 128.0F;
                    if (labA > 128.0F) {
                        labA = 128.0F;
                    }
                    if (labB < -128.0F) {
                        labB = -128.0F;
                    }
                    return CommonUtils.color(lightness, labA, !(labB > 128.0F) ? labB : max, alpha, colorSpace);
                }
            default:
                {
                    if (x < -2.0F) {
                        x = -2.0F;
                    }
                    float max = 2.0F;
                    if (x > 2.0F) {
                        x = 2.0F;
                    }
                    if (y < -2.0F) {
                        y = -2.0F;
                    }
                    if (y > 2.0F) {
                        y = 2.0F;
                    }
                    if (z < -2.0F) {
                        z = -2.0F;
                    }
                    // The clamped X, Y and Z go to CommonUtils.color unchanged as the three
                    // components.
                    return CommonUtils.color(x, y, !(z > 2.0F) ? z : max, alpha, colorSpace);
                }
        }
    }
}
