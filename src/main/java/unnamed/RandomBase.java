package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Implements [RandomSource] by delegating calls to a [java.util.Random] instance.
 * By default, [ThreadLocalRandom][java.util.concurrent.ThreadLocalRandom.current] is used as the delegate.
 */
public abstract class RandomBase extends RandomSource {
    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    public final int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    /**
     * Keeps the top bitCount bits of a random int, giving a value from 0 to 2^bitCount - 1. For
     * example, 8 shifts right by 24 for 0..255. The mask is all ones when bitCount is positive and
     * zero when it is 0. So nextBits(0) returns 0, even though a shift by 32 is a no-op in Java.
     */
    @Override
    public final int nextBits(int bitCount) {
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public final long nextLong() {
        return getImpl().nextLong();
    }

    /**
     * Subclasses may return another per-thread Random. Every method above goes through this call.
     */
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }

    public RandomBase() {
        super(0);
    }
}
