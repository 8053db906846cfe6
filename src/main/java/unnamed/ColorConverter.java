/*
 * Converts a packed RGB int into a hue angle and a chroma value through a CAM16-style color
 * appearance computation. Viewing conditions come from the shared wu5.k object and a 3x3 matrix
 * from sy0.a. setColor is the only method and overwrites all three fields on each call, so they
 * always describe the last color passed in.
 */
package unnamed;

public final class ColorConverter {

    public int color;
    public double hue;
    public double chroma;

    // Stores the color and derives its hue and chroma.
    public final void setColor(int color) {
        this.color = color;
        wu5 conditions = wu5.k;
        // The blue byte is kept in its own variable because it is used again at the end for the
        // relative luminance value.
        int blueChannel = color & 0xff;
        double redLinear = pe3.x((0xff0000 & color) >> 16);
        double greenLinear = pe3.x((0xff00 & color) >> 8);
        double blueLinear = pe3.x(blueChannel);
        // The three pe3.x results are mixed with the sRGB-to-XYZ coefficients; the Y row carries
        // the 0.2126/0.7152/0.0722 luminance weights.
        double xyzX = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
        double xyzY = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
        double xyzZ = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
        // Each row of sy0.a is dotted with (X, Y, Z) to give one of three transformed channels.
        double[][] matrix = sy0.a;
        double[] row0 = matrix[0];
        double redPart = row0[0] * xyzX;
        double redPart2 = row0[1] * xyzY + redPart;
        double redT = row0[2] * xyzZ + redPart2;
        double[] row1 = matrix[1];
        double greenPart = row1[0] * xyzX;
        double greenPart2 = row1[1] * xyzY + greenPart;
        double greenT = row1[2] * xyzZ + greenPart2;
        double[] row2 = matrix[2];
        double bluePart = xyzX * row2[0];
        double bluePart2 = xyzY * row2[1] + bluePart;
        double blueT = xyzZ * row2[2] + bluePart2;
        double[] rgbFactors = conditions.g;
        double flRoot = conditions.i;
        double surroundC = conditions.d;
        double achromaticWhite = conditions.a;
        // conditions.g holds one scale factor per channel, applied before the nonlinear
        // compression.
        double redD = rgbFactors[0] * redT;
        double greenD = rgbFactors[1] * greenT;
        double blueD = rgbFactors[2] * blueT;
        double fl = conditions.h;
        // The absolute value keeps the 0.42 power defined for negative input, and signum on the
        // following lines restores the sign; a zero channel stays 0.
        double redAF = Math.pow(Math.abs(redD) * fl / 100.0, 0.42);
        double greenAF = Math.pow(Math.abs(greenD) * fl / 100.0, 0.42);
        double blueAF = Math.pow(Math.abs(blueD) * fl / 100.0, 0.42);
        // Maps each compressed response into (-400, 400). For example, an AF of 27.13 gives 400 *
        // 27.13 / 54.26 = 200.
        double redA = Math.signum(redD) * 400.0 * redAF / (redAF + 27.13);
        double greenA = Math.signum(greenD) * 400.0 * greenAF / (greenAF + 27.13);
        double blueA = Math.signum(blueD) * 400.0 * blueAF / (blueAF + 27.13);
        // These are the opponent axes: redGreen = (11R - 12G + B) / 11 and yellowBlue = (R + G -
        // 2B) / 9. Their angle becomes the hue and their length feeds chroma.
        double redGreen = (-12.0 * greenA + redA * 11.0 + blueA) / 11.0;
        double yellowBlue = (redA + greenA - blueA * 2.0) / 9.0;
        double green20 = greenA * 20.0;
        double u = (21.0 * blueA + (redA * 20.0 + green20)) / 20.0;
        double achromatic = (redA * 40.0 + green20 + blueA) / 20.0;
        double toDegrees = Math.toDegrees(Math.atan2(yellowBlue, redGreen));
        // atan2 yields -180 to 180 degrees, so a negative angle such as -90 is shifted to 270 to
        // keep hue in [0, 360).
        if (toDegrees < 0.0) {
            toDegrees += 360.0;
        } else if (toDegrees >= 360.0) {
            toDegrees -= 360.0;
        }
        double toRadians = Math.toRadians(toDegrees);
        double lightness = Math.pow(achromatic * conditions.b / achromaticWhite, conditions.j * surroundC) * 100.0 / 100.0;
        Math.sqrt(lightness);
        double whitePlus4 = achromaticWhite + 4.0;
        // Hues below 20.14 are taken as hue + 360 (10 becomes 370) before the cosine of radians +
        // 2 is used.
        double eccentricity = (Math.cos(Math.toRadians(toDegrees < 20.14 ? toDegrees + 360.0 : toDegrees) + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * conditions.e * conditions.c;
        // The opponent-axis length is scaled by eccentricity and divided by u + 0.305.
        double tValue = Math.hypot(redGreen, yellowBlue) * eccentricity / (u + 0.305);
        double alphaBase = Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73);
        double alpha = Math.pow(tValue, 0.9) * alphaBase;
        // Chroma is alpha times the square root of lightness, so a lightness of zero gives a
        // chroma of zero.
        double chromaValue = Math.sqrt(lightness) * alpha;
        Math.sqrt(alpha * surroundC / whitePlus4);
        Math.log1p(chromaValue * flRoot * 0.0228);
        Math.cos(toRadians);
        Math.sin(toRadians);
        // Hue is stored in degrees, not in the radians computed above.
        this.hue = toDegrees;
        this.chroma = chromaValue;
        double relativeY = f46.I(new double[]{pe3.x(color >> 16 & 0xff), pe3.x(color >> 8 & 0xff), pe3.x(blueChannel)}, pe3.a)[1] / 100.0;
        if (relativeY > 0.008856451679035631) {
            Math.pow(relativeY, 0.3333333333333333);
        }
    }
}
