package unnamed

/**
 * Reports a value of a type that ViewDragUtil.matchesAnyValue / matchesNoValue cannot compare.
 */
object ReflectionGuard {
    @JvmStatic
    fun throwInvalid(message: String, name: String?): Nothing = throw IllegalArgumentException(message + name)
}
