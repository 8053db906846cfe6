// Thin forward onto kotlin.time.Duration.parseIsoString, for Java callers (AndroidUtils.parseIsoDuration):
// Java sees the Duration as its raw long, as DurationKt.toDuration gives it.
package unnamed

import kotlin.time.Duration

object DurationParsing {
    @JvmStatic @JvmName("parseIsoString")
    fun parseIsoString(text: String): Duration = Duration.parseIsoString(text)
}
