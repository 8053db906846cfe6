// Stands for Kotlin's outlined throws (error()/require() failures, the NullPointerException of kotlin.jvm.internal.Intrinsics.throwJavaNpe, NoWhenBranchMatchedException), okio's FileNotFoundException("file not found: ...").
package unnamed

import java.io.FileNotFoundException

object Failures {
    /**
     * Throws the same IllegalStateException as illegalState, with message unchanged.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Unlike the one-argument fail, this throws FileNotFoundException whose message is prefix
     * followed by value's string form, so a null value reads as null.
     */
    @JvmStatic fun fail(prefix: String, value: Any?): Nothing = throw FileNotFoundException(prefix + value)

    @JvmStatic fun raise(message: String): Nothing = throw NullPointerException(message)

    /**
     * Forwards to raise, so both names throw one NullPointerException.
     */
    @JvmStatic fun nullPointer(message: String): Nothing = raise(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Thrown without a message or index.
     */
    @JvmStatic fun indexOutOfBounds(): Nothing = throw IndexOutOfBoundsException()

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
