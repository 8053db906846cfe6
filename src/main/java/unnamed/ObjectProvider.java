package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A Provider whose provide returns an untyped object, so callers must cast it.
 * Stands for kotlin.jvm.functions.Function0: invoke() forwards to provide().
 */
public interface ObjectProvider extends Function0 {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
