/*
 * Handler contract whose getKey defaults to Tag.KEY, so implementations only need to supply
 * handle.
 */
package unnamed;

public interface KeyedHandler extends ValueSupplier {
    Object handle(HandleRequest request, CacheFlushCoroutine coroutine);

    @Override
    default ElementKey getKey() {
        return Tag.KEY;
    }
}
