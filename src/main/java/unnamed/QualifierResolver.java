// Stands for kotlin.ExceptionsKt (stackTraceToString under the name describe), as DebugPageHandler's database page calls it.
package unnamed;

import kotlin.ExceptionsKt;

public final class QualifierResolver {
    private QualifierResolver() {
    }

    public static String describe(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
