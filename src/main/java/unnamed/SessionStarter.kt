package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects events for the fragment; never returns normally. */
class SessionStarter(private val fragment: BookmarkPickerFragment, private val mode: Byte) :
    suspend (CoroutineScope) -> Nothing {

    /**
     * Any mode other than 0 collects the shared events. The handler always receives 0 or 1,
     * whatever the mode value.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing =
        when (mode.toInt()) {
            0 -> run()
            else -> runOnDispatcher()
        }

    suspend fun run(): Nothing =
        fragment.width.events.flow.execute(FragmentEventHandler(fragment, 0))

    /** Collects the shared events instead of the fragment's own. */
    suspend fun runOnDispatcher(): Nothing =
        DispatcherProvider.main.flow.execute(FragmentEventHandler(fragment, 1))
}
