package unnamed

/**
 * The swipe gestures of one swipe type, as SwipeFragment edits them (add, set, iterate, remove). Koin hands one per
 * type (SwipeFragment's Primary/Secondary/TertiarySwipeCollection look-ups).
 */
interface SwipeCollection : MutableList<SwipeArgs> {
    /**
     * Writes the list back: PeriodicRefreshLambda runs it right after each add, change or removal in memory (a reload
     * there would undo the edit).
     */
    suspend fun refresh()

    /**
     * Writes the edited gestures back (SettingsWaitAction, after a row is enabled or disabled). Its
     * hand-written state machine calls it with an explicit continuation, so it is declared in that
     * form (as ActionRepositoryImpl.getAction is): the result or COROUTINE_SUSPENDED.
     */
    fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/**
 * The Koin types SwipeFragment looks a swipe type's collection up by (swipe type ordinals 0, 1 and 2). The one-finger
 * list is the program's SwipeGestureList (swipe_gestures_one.json, FeatureBeanFactory 2).
 */
interface PrimarySwipeCollection : SwipeCollection

interface SecondarySwipeCollection : SwipeCollection

interface TertiarySwipeCollection : SwipeCollection
