/*
 * Each get calls get on both wrapped objects and pairs the results: kind 0 builds a KeyValuePair
 * of a KeySource and a ValueStore, and any other kind builds a ValueSourcePair of two
 * ValueSources.
 */
package unnamed;

public final class DualProvider implements zl4 {
    public final byte kind;
    
    public final zl4 first;
    public final zl4 second;
    
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new KeyValuePair((KeySource) first.get(), (ValueStore) second.get());
            default:
                return new ValueSourcePair((ValueSource) first.get(), (ValueSource) second.get());
        }
    }
    
    public DualProvider(zl4 first, zl4 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
