/*
 * Base for property references created with ReceiverMarker.NONE: invoke forwards to get,
 * computeReflected returns the reference itself, and reset forwards to the reflected object, which
 * must implement ResettableLookup.
 */
package unnamed;

public class PropertyReferenceBase extends PropertyBase implements ResettableLookup {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(ReceiverMarker.NONE, owner, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        reset();
        throw null;
    }

    @Override
    public final PropertyDescriptor computeReflected() {
        iz3.a.getClass();
        return this;
    }

    @Override
    public final void reset() {
        ((ResettableLookup) getReflected()).reset();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
