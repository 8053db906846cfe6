/*
 * Single shared instance whose get() returns delegate.o cast to ad7; delegate is built around a
 * new ad7.
 */
package unnamed;

public final class SharedProvider implements iv5 {

    public static final SharedProvider INSTANCE = new SharedProvider();

    public final lv5 delegate = new lv5(new ad7());

    public SharedProvider() {}

    @Override
    public final Object get() {
        return (ad7) this.delegate.o;
    }
}
