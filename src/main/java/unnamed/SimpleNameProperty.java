package unnamed;

/**
 * Zero-argument property bound to a receiver. Mode 0 reads a value from the receiver as a
 * ValueSource; any other mode yields the receiver's simple class name. Reflection resolves to the
 * reference itself, and invoke delegates to get.
 */
public final class SimpleNameProperty extends ReceiverPropertyBase implements ZeroArgProperty {
    public final byte mode;

    public SimpleNameProperty(Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        Object target = this.receiver;
        switch (b) {
            case 0:
                return ((ValueSourceImpl) ((ValueSource) target)).read();
            default:
                return target.getClass().getSimpleName();
        }
    }

}
