/*
 * Derives viewing-condition factors for a mid-grey background under a fixed white point and stores
 * them in STANDARD_CONDITIONS when the class loads. The constructor only copies its arguments, so
 * any other instance must be given factors computed the same way. The static block works in order
 * from the white point, adapting luminance and background luminance, because each later step uses
 * earlier results.
 */
package unnamed;

public final class ViewingConditions {
    public final double backgroundRatio;
    public final double achromaticResponse;
    public final double brightnessInduction;
    public final double colorfulnessInduction;
    public final double surroundImpact;
    public final double chromaticInductionFactor;
    public final double[] discountFactors;
    public final double luminanceAdaptation;
    public final double luminanceAdaptationRoot;
    public final double zFactor;

    public static final ViewingConditions STANDARD_CONDITIONS;

    public ViewingConditions(
            double backgroundRatio,
            double achromaticResponse,
            double brightnessInduction,
            double colorfulnessInduction,
            double surroundImpact,
            double chromaticInductionFactor,
            double[] discountFactors,
            double luminanceAdaptation,
            double luminanceAdaptationRoot,
            double zFactor
    ) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.colorfulnessInduction = colorfulnessInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.zFactor = zFactor;
    }

    // Standard conditions for a mid-grey (L* 50) background.
    static {
        double[] whitePoint = IntCompare.WHITE_POINT;
        double adaptingLuminance = IntCompare.lstarToY(50.0) * 63.66197723675813 / 100.0;
        // Background L* is floored at 0.1; with 50 the floor has no effect.
        double backgroundLstar = Math.max(0.1, 50.0);
        double[][] matrix = ThemeColors.XYZ_TO_RGB;

        // White point converted to RGB
        double rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        double gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        double bW = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];

        double surroundImpact = JsonStreams.lerp(0.59, 0.69, 0.9999999999999998);

        // Degree of adaptation, clamped to [0, 1]
        double degree = (1.0 - Math.exp((-adaptingLuminance - 42.0) / 92.0) * 0.2777777777777778) * 1.0;
        if (degree < 0.0) {
            degree = 0.0;
        } else if (degree > 1.0) {
            degree = 1.0;
        }

        double[] rgbD = {
                100.0 / rW * degree + 1.0 - degree,
                100.0 / gW * degree + 1.0 - degree,
                100.0 / bW * degree + 1.0 - degree
        };

        double k5 = 5.0 * adaptingLuminance;
        double k = 1.0 / (k5 + 1.0);
        double k4 = k * k * k * k;
        double k4f = 1.0 - k4;
        // Traced at the ends: luminance 0 gives k4 = 1 and fl = 0, and as luminance grows k4 falls
        // toward 0 and fl approaches 0.1 times the cube root of 5L.
        double fl = Math.cbrt(k5) * (0.1 * k4f * k4f) + k4 * adaptingLuminance;

        double n = IntCompare.lstarToY(backgroundLstar) / whitePoint[1];
        // Example: n = 1 gives z = 2.48 and nbb = 0.725.
        double z = Math.sqrt(n) + 1.48;
        double nbb = 0.725 / Math.pow(n, 0.2);

        double[] rgbAFactors = {
                Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)
        };
        // Each value 400x / (x + 27.13) is 0 at x = 0 and rises toward 400 without reaching it.
        double[] rgbA = {
                rgbAFactors[0] * 400.0 / (rgbAFactors[0] + 27.13),
                rgbAFactors[1] * 400.0 / (rgbAFactors[1] + 27.13),
                400.0 * rgbAFactors[2] / (rgbAFactors[2] + 27.13)
        };

        // Weights red twice, green once and blue by 0.05, then scales the sum by nbb.
        double aWeighted = (rgbA[2] * 0.05 + (rgbA[0] * 2.0 + rgbA[1])) * nbb;

        // nbb fills both induction fields, the chromatic factor is fixed at 1.0, and the fourth
        // root of fl is stored next to fl.
        STANDARD_CONDITIONS = new ViewingConditions(
                n,
                aWeighted,
                nbb,
                nbb,
                surroundImpact,
                1.0,
                rgbD,
                fl,
                Math.pow(fl, 0.25),
                z
        );
    }

}
