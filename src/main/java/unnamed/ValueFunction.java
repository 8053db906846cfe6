// Stands for kotlin.jvm.functions.Function1 (R8 name ValueFunction), whose invoke its implementers write as handle
// (ActionDispatcher3) or run (MultiTask); invoke forwards to whichever one the implementer overrides.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueFunction extends Function1 {
    default Object handle(Object value) {
        return run(value);
    }

    default Object run(Object value) {
        return handle(value);
    }

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
