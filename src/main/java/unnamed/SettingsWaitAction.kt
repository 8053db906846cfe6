/*
 * Runs a coroutine body that resolves the fragment's repository and suspends on its `sync` call.
 * `invoke` builds a fresh instance through `o` and starts it with `q`, and `label` records whether
 * `sync` has already been started.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspending block that runs the [SwipeFragment]'s repository [sync] call.
 */
class SettingsWaitAction(
    @JvmField val settingsFragment: SwipeFragment,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : mz4(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (o(completion as Continuation<Any?>, scope) as SettingsWaitAction).q(Unit)

    /**
     * The new instance keeps `variant` only when it lies in 0..6 and uses 7 otherwise. For
     * example, a variant of 9 becomes 7.
     */
    override fun o(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        SettingsWaitAction(settingsFragment, completion, if (variant in 0..6) variant else 7)

    override fun q(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val repository = settingsFragment.repository()
                label = 1
                // `label` is set to 1 before the call, so a resume after a suspension skips
                // straight to checking for a failure.
                if (repository.sync(this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
