// Stands for kotlin's closeFinally (kotlin.jdk7.AutoCloseableKt, what `use` calls), which Kotlin source can't name.
package unnamed;

public final class KtHelpers {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
