/*
 * Builds and recycles state holders for a value: createState wraps a value into a StateRequest
 * whose options and flag depend on kind, and resolve either keeps the caller's previous
 * StateHolder4 or replaces it. A request marked null yields a MutableStateHolder backed by a
 * ParcelableMutableState; any other request yields an ImmutableStateHolder that survives only
 * while its stored value stays equal.
 */
package unnamed;

public final class StateResolver {
    public final byte kind;
    public final LazyDelegate cache;

    public StateResolver(Supplier2 supplier, byte kind) {
        this.kind = kind;
        this.cache = new LazyDelegate(supplier);
    }

    /**
     * Kind 0 passes Tag.DEFAULT_OPTIONS and true; every other kind passes null and false.
     */
    public final StateRequest createState(Object value) {
        switch (this.kind) {
            case 0: {
                StateRequest stateRequest;
                stateRequest = new StateRequest(this, value, value == null, Tag.DEFAULT_OPTIONS, true);
                return stateRequest;
            }
            default: {
                StateRequest stateRequest;
                stateRequest = new StateRequest(this, value, value == null,
                        null, false);
                return stateRequest;
            }
        }
    }

    // Reuses the given holder while it still fits the request, otherwise builds a new one.
    public final StateHolder4 resolve(StateRequest stateRequest, StateHolder4 stateHolder) {
        Object value = stateRequest.value;
        boolean isNull = stateRequest.isNull;
        StateHolder4 result;

        if (stateHolder instanceof MutableStateHolder) {
            // A mutable holder survives only a null request, which also overwrites its state with
            // the request's value; a non-null request discards it.
            result = (isNull) ? (MutableStateHolder) stateHolder : null;
            if (isNull) {
                MutableStateHolder mutableStateHolder = (MutableStateHolder) stateHolder;
                mutableStateHolder.state.setValue(stateRequest.getValue());
            }
        } else if (stateHolder instanceof ImmutableStateHolder) {
            // An immutable holder survives only a non-null request with an equal value: a holder
            // of "a" is kept for "a" and replaced for "b".
            result = ((stateRequest.retain || value != null) && !isNull) ?
                    ((Equality.areEqual(stateRequest.getValue(), ((ImmutableStateHolder) stateHolder).value)) ? (ImmutableStateHolder) stateHolder : null) : null;
        } else {
            result = null;
        }

        if (result == null) {
            if (isNull) {
                // Null options fall back to Tag.DEFAULT_OPTIONS, the same value kind 0 sets.
                ParcelableMutableState parcelableMutableState = new ParcelableMutableState(value, (stateRequest.options == null) ? Tag.DEFAULT_OPTIONS : (StateOptions) stateRequest.options);
                result = new MutableStateHolder(parcelableMutableState);
            } else {
                Object value_ = stateRequest.getValue();
                result = new ImmutableStateHolder(value_);
            }
        }

        return result;
    }
}
