// Stands for the throws that kotlin's error()/check() (IllegalStateException) and require() (IllegalArgumentException) inline, outlined by R8.
package unnamed

/**
 * Each member except getReportBuilder throws and never returns. error(message) throws
 * IllegalStateException with message.toString() as its text; the rest throw
 * IllegalArgumentException.
 */
object Preconditions {
    /** Not a throw: DiagnosticsCollector's Crashlytics handle under this class's name (ReportBuilder). */
    @JvmStatic fun getReportBuilder(): ReportBuilder = ReportBuilder.INSTANCE
    @JvmStatic fun fail(message: Any): Nothing = error(message)
    @JvmStatic fun throwIllegalState(message: Any): Nothing = error(message)
    @JvmStatic fun failState(message: Any): Nothing = error(message)
    @JvmStatic fun illegalState(message: Any): Nothing = error(message)
    @JvmStatic fun n(message: Any): Nothing = error(message)
    @JvmStatic fun check(message: Any): Nothing = error(message)
    @JvmStatic fun failCheck(message: Any): Nothing = error(message)
    @JvmStatic fun reportError(message: Any): Nothing = error(message)
    /**
     * From here through logMissingValue, the members throw IllegalArgumentException rather than
     * the IllegalStateException above, so a caller catching one type will not catch the other.
     */
    @JvmStatic fun requireNonNullMessage(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failRequired(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun require(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failArgument(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun illegalArgument(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun logMissingValue(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    /**
     * Unlike logMissingValue just above, this one throws IllegalStateException.
     */
    @JvmStatic fun logMissingValueError(message: Any): Nothing = error(message)
    @JvmStatic fun throwIllegalArgument(message: Any): Nothing = throw IllegalArgumentException(message.toString())
    /**
     * A null message becomes the text "null", because Kotlin's Any?.toString() accepts null.
     */
    @JvmStatic fun failWith(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    /**
     * The text is the prefix followed by the value: prefix "key: " with value null gives "key:
     * null".
     */
    @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    /**
     * Prefix "size " with value 3 gives "size 3".
     */
    @JvmStatic fun failWith(value: Int, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
