/*
 * Random number source whose calls all go to one shared implementation, chosen when the class
 * loads: PooledRandom when the SDK level is known and below 34, SlowRandom otherwise. The range
 * helper and the positive-long helper build on nextBits, nextInt2 and nextLong2, using rejection
 * sampling to keep results uniform.
 */
package unnamed;

public abstract class RandomSource {
    public static final RandomBase implementation;

    public RandomSource() {}

    public int nextBits(int bits) {
        return implementation.nextBits(bits);
    }

    public int nextInt2() {
        return implementation.nextInt2();
    }

    public int nextIntInRange(int from, int until) {
        int random;
        // An empty range such as [5, 5) is reported through failEmptyRange; 0 is returned only if
        // that call returns.
        if (until <= from) {
            ErrorReporter.failEmptyRange("Random range is empty: [", from, ", ", until, ").");
            return 0;
        }

        int n = until - from;
        // n overflows to a negative value when the range is wider than Integer.MAX_VALUE, so full
        // ints are drawn until one falls inside; n == MIN_VALUE, a width of exactly 2^31, instead
        // takes the power-of-two path with 31 bits.
        if (n <= 0 && n != Integer.MIN_VALUE) {
            do {
                random = nextInt2();
            } while (from > random || random >= until);
            return random;
        }

        // For a power-of-two width, exactly that many random bits are used; for example, n = 8
        // gives nextBits(3), values 0 to 7.
        if ((n & -n) == n) {
            random = nextBits(31 - Integer.numberOfLeadingZeros(n));
        } else {
            int bits;
            do {
                // Otherwise a 31-bit value is reduced modulo n, and draws from the incomplete top
                // block are rejected; the sum below overflows to a negative number exactly in that
                // case.
                bits = nextInt2() >>> 1;
                random = bits % n;
            } while (((bits - random) + (n - 1)) < 0);
        }
        return from + random;
    }

    public long nextLong2() {
        return implementation.nextLong2();
    }

    public long nextPositiveLong() {
        // 0 < Result < Long.MAX_VALUE, drawn by rejection sampling
        long n = Long.MAX_VALUE - 1L; // 2^63 - 2
        long bits;
        long result;
        do {
            bits = nextLong2() >>> 1;
            result = bits % n;
        }
        while (((bits - result) + (n - 1)) < 0L);

        return result + 1L; // [1, 2^63-2]
    }

    public RandomSource(int i) {}

    static {
        Integer sdkInt = AndroidVersion.sdkInt;
        implementation = sdkInt != null && sdkInt < 34 ? new PooledRandom() : new SlowRandom();
    }
}
