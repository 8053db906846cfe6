/*
 * A coroutine context element that also acts as a key. KEY (type 0) reports the shared KEY as its
 * key, while INSTANCE (type 1) keys itself. Every other member hands off to Kotlin's default
 * Element behaviour, so both switch branches in those members do the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public final byte type;
    /**
     * Every type-0 element reports this one object as its key, so lookups by KEY find any of them.
     */
    public static final ContextElement KEY = new ContextElement((byte) 0);
    public static final ContextElement INSTANCE = new ContextElement((byte) 1);

    public ContextElement(byte type) {
        this.type = type;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.type) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.type) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, key);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Type 0 returns the shared static KEY. Any other type returns the element itself, so each
        // such element is its own key.
        switch (this.type) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.type) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        switch (this.type) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
        }
    }
}
