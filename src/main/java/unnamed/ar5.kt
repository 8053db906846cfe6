// One made-up name over public library helpers, as its seven callers use it: the field a is okhttp's
// Util.EMPTY_BYTE_ARRAY, a(value) is kotlinx MutableStateFlow(value), q is Util.parseHexDigit, d is
// Util.closeQuietly and b(millis) is the call timeout's Util.checkDuration("timeout", millis, MILLISECONDS).
package unnamed

import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okhttp3.internal.checkDuration
import okhttp3.internal.closeQuietly
import okhttp3.internal.parseHexDigit

object ar5 {
    @JvmField
    val a: ByteArray = EMPTY_BYTE_ARRAY

    @JvmStatic
    fun a(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun q(c: Char): Int = c.parseHexDigit()

    @JvmStatic
    fun d(closeable: Closeable) = closeable.closeQuietly()

    @JvmStatic
    fun b(millis: Long): Int = checkDuration("timeout", millis, TimeUnit.MILLISECONDS)
}
