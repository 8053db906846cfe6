// Named only by ListHolder's two lazy initializers (kinds 0 and 1); no file creates a ListHolder or reads firstLazy/secondLazy.
package unnamed;

import kotlin.jvm.functions.Function0;

/** The initializer of ListHolder's firstLazy (kind 0) and secondLazy (kind 1); no file shows what either computes, so both yield null. */
public final class ListHolderSupplier implements Function0 {
    public final ListHolder holder;
    public final byte kind;

    public ListHolderSupplier(ListHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
