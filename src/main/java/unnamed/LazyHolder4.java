/*
 * A singleton Provider2 whose get returns field o of an lv5 built around a new ProvidedValue, cast
 * to ProvidedValue.
 */
package unnamed;

public final class LazyHolder4 implements Provider2 {
    public static final LazyHolder4 INSTANCE = new LazyHolder4();
    public final lv5 lazy;

    public LazyHolder4() {
        ProvidedValue factory = new ProvidedValue();
        this.lazy = new lv5(factory);
    }

    @Override // unnamed.Provider2
    public final java.lang.Object get() {
        return (ProvidedValue) this.lazy.o;
    }
}
