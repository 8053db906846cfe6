/*
 * Converts an ARGB color into appearance-model hue and chroma, which setArgb stores in the public
 * fields next to the raw color. Each channel is linearized, mapped to XYZ, then to cone-like
 * responses that are scaled by the fixed ViewingParameters.DEFAULT factors, compressed, and
 * combined into two opponent axes from which hue and chroma are derived.
 */
package unnamed;

public final class ColorAppearance {
    /**
     * Degrees, kept in the range [0, 360) by the wrap step in setArgb.
     */
    public double hue;
    public double chroma;
    /**
     * Raw color as last passed to setArgb, alpha bits included.
     */
    public int argb;

    public final void setArgb(int argb) {
        double chroma;

        this.argb = argb;

        ViewingParameters conditions = ViewingParameters.DEFAULT;

        // Alpha is ignored; for 0xFF336699, red is 0x33 (51), green 0x66 (102) and blue 0x99
        // (153).
        int blue = argb & 0xff;
        int green = (argb >> 8) & 0xff;
        int red = (argb >> 16) & 0xff;

        double lr = ColorMath.linearize(red);
        double lg = ColorMath.linearize(green);
        double lb = ColorMath.linearize(blue);
        double x = (0.41233895 * lr) + (0.35762064 * lg) + (0.18051042 * lb);
        double y = (0.2126 * lr) + (0.7152 * lg) + (0.0722 * lb);
        double z = (0.01932141 * lr) + (0.11916382 * lg) + (0.95034478 * lb);
        double[][] xyzMatrix = CamMatrices.XYZ_TO_CAM_RGB;

        double rT = (xyzMatrix[0][0] * x) + (xyzMatrix[0][1] * y) + (xyzMatrix[0][2] * z);
        double gT = (xyzMatrix[1][0] * x) + (xyzMatrix[1][1] * y) + (xyzMatrix[1][2] * z);
        double bT = (xyzMatrix[2][0] * x) + (xyzMatrix[2][1] * y) + (z * xyzMatrix[2][2]);

        double[] rgbD = conditions.adaptation;
        double fl = conditions.luminanceAdaptation;
        double fa = conditions.whiteAchromatic;

        double rAdapted = rgbD[0] * rT;
        double gAdapted = rgbD[1] * gT;
        double bAdapted = rgbD[2] * bT;

        // Math.abs keeps Math.pow from returning NaN for negative responses; Math.signum restores
        // the sign in the next step.
        double b2 = Math.pow((Math.abs(rAdapted) * fl) / 100.0, 0.42);
        double f2 = Math.pow((Math.abs(gAdapted) * fl) / 100.0, 0.42);
        double d2 = Math.pow((Math.abs(bAdapted) * fl) / 100.0, 0.42);

        // The response saturates toward plus or minus 400; an input of exactly 27.13 gives 400 ×
        // 27.13 / 54.26 = 200.
        double redMono = (Math.signum(rAdapted) * 400.0 * b2) / (b2 + 27.13);
        double greenMono = (Math.signum(gAdapted) * 400.0 * f2) / (f2 + 27.13);
        double blueMono = (Math.signum(bAdapted) * 400.0 * d2) / (d2 + 27.13);
        // Equal compressed responses m give a_side = (11m - 12m + m) / 11 = 0 and b_side = (m + m
        // - 2m) / 9 = 0, so such a color ends with chroma 0.
        double a_side = ((redMono * 11.0) + (-12.0 * greenMono) + blueMono) / 11.0;
        double b_side = (redMono + greenMono - (2.0 * blueMono)) / 9.0;

        double p2 = ((20.0 * redMono) + (20.0 * greenMono) + (21.0 * blueMono)) / 20.0;
        double p1 = ((redMono * 40.0) + (20.0 * greenMono) + blueMono) / 20.0;

        double hueRadians = Math.atan2(b_side, a_side);
        double hue = Math.toDegrees(hueRadians);
        // atan2 yields angles from -180 to 180 degrees, so -90 becomes 270.
        if (hue < 0.0) {
            hue += 360.0;
        } else if (hue >= 360.0) {
            hue -= 360.0;
        }

        double brightness = ((Math.pow((conditions.factorB * p1) / fa, conditions.exponent * conditions.factorI) * 100.0) / 100.0);
        // Adding 360 below 20.14 degrees leaves the cosine unchanged, because 360 degrees is one
        // full turn.
        double hueTemp = (hue < 20.14) ? (360.0 + hue) : hue;
        double yPrime = Math.cos(Math.toRadians(hueTemp) + 2.0) + 3.8;
        double eccentricity = (25.0 / 100.0) * yPrime * (50000.0 / 13.0) * conditions.factorE * conditions.factorC;

        double hypotenuse = Math.hypot(a_side, b_side);
        double chromaNumerator = (eccentricity * hypotenuse);
        double chromaDenominator = p2 + 0.305;
        double colorfulness = chromaNumerator / chromaDenominator;

        double nscConstant = 0.29;
        double nscValue = Math.pow(1.64 - Math.pow(nscConstant, conditions.factorF), 0.73);
        double chromaIntermediate = Math.pow(colorfulness, 9.0 / 10.0) * nscValue;
        chroma = (Math.sqrt(brightness) * chromaIntermediate);

        this.hue = hue;
        this.chroma = chroma;

        // Luminance is computed here but not stored.
        int rInt = argb >> 16 & 255;
        int gInt = argb >> 8 & 255;
        double redChannelInput = ColorMath.linearize(rInt);
        double greenLinear = ColorMath.linearize(gInt);
        double blueLinear = ColorMath.linearize(blue);
        double[] rgbVector = {redChannelInput, greenLinear, blueLinear};
        double[][] rgbMatrix = ColorMath.XYZ_MATRIX;
        double[] multipliedVector = VectorMath.multiplyVector(rgbVector, rgbMatrix);
        double yValue = multipliedVector[1];
    }
}
