// Join: kotlin.random.Random.Default (the default random source) under the member names that the callers of
// ColorUtils.implementation use (MultiTask: nextIntInRange(from, until); BlobFileWriter: nextIntBounded(until)).
package unnamed;

import kotlin.random.Random;

public final class PlatformRandom {
    /** A random int in [from, until). */
    public int nextIntInRange(int from, int until) {
        return Random.Default.nextInt(from, until);
    }

    /** A random int in [0, until). */
    public int nextIntBounded(int until) {
        return Random.Default.nextInt(until);
    }
}
