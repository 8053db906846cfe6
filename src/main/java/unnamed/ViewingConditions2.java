package unnamed;

public final class ViewingConditions2 {
    public final float achromaticResponseWhite;
    public final float adaptingLuminance;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float surround;
    /**
     * DEFAULT stores the per-channel RgbInduction factors here, not the rgbFactor powers.
     */
    public final float[] rgbFactors;

    public static final ViewingConditions2 DEFAULT;

    public ViewingConditions2(float adaptingLuminance, float achromaticResponseWhite, float nbb, float ncb, float surround,
                              float chromaticInduction, float[] rgbFactors, float fl, float flRoot, float backgroundInduction) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponseWhite = achromaticResponseWhite;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.flRoot = flRoot;
        this.backgroundInduction = backgroundInduction;
    }

    static {
        // Scales lg2.F() by the constant and divides by 100. The result feeds the luminance
        // adaptation terms below.
        float adaptingLuminance = (float) (lg2.F() * 63.66197723675813 / 100.0);

        float[] colorXyzD65 = lg2.e;
        int whiteLuminance = 100;

        float[][] matrix = lg2.c;

        // Each value is the dot product of the white point lg2.e with one row of lg2.c.
        float r_w = colorXyzD65[0] * matrix[0][0] + colorXyzD65[1] * matrix[0][1] + colorXyzD65[2] * matrix[0][2];
        float g_w = colorXyzD65[0] * matrix[1][0] + colorXyzD65[1] * matrix[1][1] + colorXyzD65[2] * matrix[1][2];
        float b_w = colorXyzD65[0] * matrix[2][0] + colorXyzD65[1] * matrix[2][1] + colorXyzD65[2] * matrix[2][2];

        // The condition compares constants and is always true, so surround is always 0.69f.
        float surround = (float) 1 >= 0.9 ? 0.69f : 0.655f;
        float chromaInduction = 1.0f;
        // Computed as 1 - 0.2777778 * exp((-L - 42) / 92) and then clamped to [0, 1]. For L = 50:
        // exp(-1) is about 0.368, times 0.278 is about 0.102, which gives about 0.898.
        float SurroundInduction = chromaInduction * (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f);
        double surroundInductionF = (double) SurroundInduction;
        if (surroundInductionF > 1.0) {
            SurroundInduction = 1f;
        } else if (surroundInductionF < 0.0) {
            SurroundInduction = 0f;
        }

        // Per channel this is D * (100 / white) + 1 - D. D = 1 gives 100 / white, and D = 0 leaves
        // every factor at 1.
        float[] RgbInduction = new float[]{
                SurroundInduction * (whiteLuminance / r_w) + 1.0f - SurroundInduction,
                SurroundInduction * (whiteLuminance / g_w) + 1.0f - SurroundInduction,
                SurroundInduction * (whiteLuminance / b_w) + 1.0f - SurroundInduction
        };

        // With k = 1 / (5L + 1), fL = 0.1 * (1 - k^4)^2 * cbrt(5L) + k^4 * L. For L = 50, k^4 is
        // negligible, so fL is about 0.1 * cbrt(250), or about 0.63.
        float myFl = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float MypowFl = myFl * myFl * myFl * myFl;
        float fL = (0.1f * (1.0f - MypowFl) * (1.0f - MypowFl) * (float) Math.cbrt(5.0 * (double) adaptingLuminance) + MypowFl * adaptingLuminance);

        // n is lg2.F() over the white point's Y. z = sqrt(n) + 1.48, and nbb = 0.725 / n^0.2 is
        // passed as both nbb and ncb.
        float n = (lg2.F() / colorXyzD65[1]);
        double nf = (double) n;
        float z = (float) Math.sqrt(nf) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nf, 0.2);

        float[] rgbFactor = new float[]{
                (float) Math.pow(RgbInduction[0] * fL * r_w / 100.0, 0.42),
                (float) Math.pow(RgbInduction[1] * fL * g_w / 100.0, 0.42),
                (float) Math.pow(RgbInduction[2] * fL * b_w / 100.0, 0.42)
        };

        float[] rgbAfortPow = {rgbFactor[0] * 400.0f / (rgbFactor[0] + 27.13f), rgbFactor[1] * 400.0f / (rgbFactor[1] + 27.13f), rgbFactor[2] * 400.0f / (rgbFactor[2] + 27.13f)};

        // Weights red by 2, green by 1 and blue by 0.05, then scales the sum by nbb.
        float achromaticResponse = ((2.0f * rgbAfortPow[0] + rgbAfortPow[1] + 0.05f * rgbAfortPow[2]) * nbb);
        float fLRoot = (float) (Math.pow(fL, 0.25));
        // The value passed as adaptingLuminance is n, not the L computed above. z goes into
        // backgroundInduction, and 1.0 goes into chromaticInduction.
        DEFAULT = new ViewingConditions2(n, achromaticResponse, nbb, nbb, surround, chromaInduction, RgbInduction, fL, fLRoot, z);
    }
}
