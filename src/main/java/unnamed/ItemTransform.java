package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cast step R8 leaves of a Kotlin filterIsInstance / map { it as T } chain: the element passes
 * unchanged (the cast itself is erased). BookmarkFragment creates kinds 11-12 after its filters;
 * UrlHandler uses INSTANCE.
 */
public final class ItemTransform implements Function1<Object, Object> {
    public static final ItemTransform INSTANCE = new ItemTransform((byte) 0);
    public final byte kind;

    public ItemTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
