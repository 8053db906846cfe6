/*
 * Each provide call builds a new SeedHolder carrying the fixed seed.
 */
package unnamed;

public final class SeededFactory extends LambdaBase implements ObjectProvider {
    public final long seed;

    public SeededFactory(long seed) {
        super(0);
        this.seed = seed;
    }

    @Override
    public final Object provide() {
        return new SeedHolder(this.seed);
    }
}
