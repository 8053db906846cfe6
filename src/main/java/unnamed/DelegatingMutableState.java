/*
 * Wraps another MutableStateRef and forwards every read and write of its value to it. It also acts
 * as a CoroutineScope whose context is the one given to the constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingMutableState implements MutableStateRef, CoroutineScope {
    public final CoroutineContext property;
    public final MutableStateRef delegate;

    public DelegatingMutableState(MutableStateRef delegate, CoroutineContext property) {
        this.delegate = delegate;
        this.property = property;
    }

    @Override
    public final Object getValue() { return this.delegate.getValue(); }
    @Override
    public final void setValue(Object value) { this.delegate.setValue(value); }
    @Override
    public final CoroutineContext getCoroutineContext() { return this.property; }
}
