/*
 * Wraps another Matcher2 and memoizes its matchesEvent answers in per-thread maps, so repeated
 * checks of the same token and item on one thread reuse the first result. The three matches
 * overrides all route into the subclass's evaluate, which may use evaluateCached. reset drops the
 * calling thread's cache and resets the delegate. enabled is copied from the delegate once, at
 * construction.
 */
package unnamed;

import java.util.Map;

public abstract class CachingMatcher extends Matcher2 {
    public final Matcher2 delegate;
    public boolean enabled;
    public final ThreadLocal threadCache;

    public CachingMatcher(Matcher2 delegate) {
        this.threadCache = ThreadLocal.withInitial(new ThreadLocalFactory((byte) 8));
        this.delegate = delegate;
        this.enabled = delegate.isEnabled();
    }

    public abstract boolean evaluate(Token token, TabEvent item, Token token2);

    // caches the delegate's result per thread, keyed by token and then by item
    public final boolean evaluateCached(Token token, TabEvent item, Token token2) {
        Map map = (Map) ((Map) this.threadCache.get()).computeIfAbsent(token, new ConverterFunction((byte) 11));
        // token2 is not part of the key, so a later call with a different token2 gets the answer
        // cached from the first call.
        Boolean bool = (Boolean) map.get(item);
        if (bool == null) {
            bool = this.delegate.matchesEvent(token, item, token2);
            map.put(item, bool);
        }
        return bool.booleanValue();
    }

    @Override
    public final boolean matches(Token element, Token event) {
        return evaluate(element, event, null);
    }

    @Override
    public final boolean matchesItem(Token element, Item event) {
        return evaluate(element, event, null);
    }

    @Override
    public final boolean matchesWithEvent(Token element, TabEvent event, Token parent) {
        return evaluate(element, event, parent);
    }

    @Override
    public void reset() {
        // remove clears only the calling thread's map; other threads keep theirs until they reset
        // too.
        this.threadCache.remove();
        this.delegate.reset();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
