/*
 * Coroutine context element carrying one CoroutineElementKey under a shared static key. get and
 * minusKey delegate to InsertionAdapter. fold calls the operation exactly once with the initial
 * value and this element. plus uses the standard Element default combination.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element holding a {@link CoroutineElementKey}.
 */
public final class ContextElement2 implements ValueSupplier {

  /**
   * Key under which this element is stored.
   */
  public static final MultiPurposeHandler KEY = new MultiPurposeHandler((byte) 26);

  public final CoroutineElementKey context;

  public ContextElement2(CoroutineElementKey coroutineInstance) {
    this.context = coroutineInstance;
  }

        @Override
        public final ValueSupplier get(ContextKey key) {
                return InsertionAdapter.getElement(this, key);
        }

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext minusKey(ContextKey key) {
		return InsertionAdapter.removeElement(this, key);
	}

	@Override
	public final ContextKey getKey() {
		// Every instance returns the same static KEY, whatever context it carries.
		return KEY;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return CoroutineContext.Element.DefaultImpls.plus(this, context);
	}
}
