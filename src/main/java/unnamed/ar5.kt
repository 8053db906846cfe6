// One made-up name over a public library helper, as its callers use it: b(millis) is the call timeout's
// Util.checkDuration("timeout", millis, MILLISECONDS).
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration

object ar5 {
    @JvmStatic
    fun b(millis: Long): Int = checkDuration("timeout", millis, TimeUnit.MILLISECONDS)
}
