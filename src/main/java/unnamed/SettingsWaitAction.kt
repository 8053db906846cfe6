package unnamed

/**
 * Suspending block that runs the [SwipeFragment]'s repository [sync] call.
 */
class SettingsWaitAction(
    @JvmField val settingsFragment: SwipeFragment,
    completion: SuspendContinuation?,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), Callable2 {
    @JvmField
    var label = 0

    override fun call(scope: Any?, completion: Any?): Any? =
        (create(completion as SuspendContinuation, scope) as SettingsWaitAction).invokeSuspend(Unit)

    /**
     * A variant outside 0..6 is stored as 7; for example, 9 becomes 7.
     */
    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation =
        SettingsWaitAction(settingsFragment, completion, if (variant in 0..6) variant else 7)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val repository = settingsFragment.repository()
                // The label is set before calling sync so a resume lands in branch 1 and only
                // checks the result.
                label = 1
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
