/*
 * Supplies a Boolean from the holder's entries: it takes the first entry accepted by a KeyFilter
 * on key, maps it with an EntryMapper given the holder and label, and falls back to FALSE when
 * nothing matches.
 */
package unnamed;

import java.util.function.Supplier;

public final class BooleanLookupSupplier implements Supplier {
    public final LookupHolder holder;
    public final String key;
    public final String label;

    public BooleanLookupSupplier(LookupHolder holder, String key, String label) {
        this.holder = holder;
        this.key = key;
        this.label = label;
    }

    @Override
    public final Object get() {
        LookupHolder holder = this.holder;
        return (Boolean) holder.entries.stream().filter(new KeyFilter(this.key, (byte) 0)).findFirst().map(new EntryMapper(holder, this.label, (byte) 2)).orElse(Boolean.FALSE);
    }
}
