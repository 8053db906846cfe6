package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on demand as an untyped Object, so callers must cast.
 * Stands for kotlin.jvm.functions.Function0: implementers write the body as get(), invoke() or
 * create(), and the other two forward round to it.
 */
public interface Supplier2 extends Function0 {
    default Object get() {
        return create();
    }

    @Override
    default Object invoke() {
        return get();
    }

    default Object create() {
        return invoke();
    }
}
