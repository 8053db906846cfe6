@file:JvmName("DurationUnboxing")
// A boxed kotlin.time.Duration back as a Duration; Java (DurationRaw) sees the result as the Duration's raw long.
package unnamed

import kotlin.time.Duration

@JvmName("unbox")
fun unboxDuration(duration: Any): Duration = duration as Duration
