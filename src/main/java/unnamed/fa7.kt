// Stands for kotlin.time.DurationKt (E/F = toDuration on Int/Long) and androidx.activity.OnBackPressedDispatcherKt (f = addCallback).
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object fa7 {
    @JvmStatic @JvmName("E")
    fun E(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic @JvmName("F")
    fun F(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    fun f(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, enabled: Boolean,
          onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
        dispatcher.addCallback(owner, enabled, onBackPressed)
}
