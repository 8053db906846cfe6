package unnamed;

public interface KeyedStore extends PropertyAccessor, SingleArgFunction {
    /**
     * Keyed lookup on a store that also acts as a property accessor.
     */
    Object get(Object obj);

    void refresh();
}
