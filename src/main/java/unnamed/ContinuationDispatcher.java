/*
 * Base class for dispatchers that run coroutine work. Subclasses supply dispatch, and
 * dispatchYield forwards to DispatchHelper with this dispatcher. The class is also a context
 * element registered under DisplayHelper.VARIANT_3. Lookups and removals match either that key
 * directly or an ElementKey whose topmost key is this element's key. limitedParallelism checks the
 * count, then wraps this dispatcher in a ParallelismLimitedDispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationDispatcher extends AbstractContextElement implements Interceptor {
    public static final ElementKey KEY = new ElementKey(DisplayHelper.VARIANT_3, new KeyCastFunction(23));

    public ContinuationDispatcher() {
        super(DisplayHelper.VARIANT_3);
    }

    public abstract void dispatch(CleanupHandler context, Runnable runnable);

    public void dispatchYield(CleanupHandler context, Runnable block) {
        DispatchHelper.dispatch(this, context, block);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.key;
            // A polymorphic key matches when it is this element's own key or its topmost key is.
            // The key's safeCast then decides the result, so a cast that returns null gives no
            // element even after a key match.
            if (ownKey != elementKey) {
                ContextKey topmostKey = elementKey.topmostKey;
                if (topmostKey != ownKey) {
                    return null;
                }
            }
            ContextElement element = (ContextElement)elementKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
            return null;
        }
        // A plain key matches only when it is the same object as DisplayHelper.VARIANT_3, since
        // the test is identity, not equals.
        if (DisplayHelper.VARIANT_3 == key) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(CleanupHandler context) {
        // Only UnconfinedDispatcher opts out. Every other subclass asks to be dispatched unless it
        // overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    public ContinuationDispatcher limitedParallelism(int parallelism, String name) {
        ViewModelScopeKt.checkParallelism(parallelism);
        return new ParallelismLimitedDispatcher(this, parallelism, name);
    }

    @Override
    public final CleanupHandler minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.key;
            if (ownKey != elementKey) {
                if (elementKey.topmostKey != ownKey) return this;
            }
            if (((ContextElement)elementKey.safeCast.invoke(this)) == null) {
                return this;
            }
        }
        else if (DisplayHelper.VARIANT_3 != key) {
            return this;
        }
        // Removing a matching key leaves the empty context, because this element is the whole
        // context. Any key that does not match, or whose safeCast returns null, leaves the context
        // unchanged.
        return EmptyContext.INSTANCE;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
