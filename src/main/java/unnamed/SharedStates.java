/*
 * Holds two shared integer state flows, both starting at -1, and a reference to the BookmarkEvents
 * singleton. The flows are created once, when the class initializes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedStates {

    public static final MutableStateFlow primaryState;

    public static final MutableStateFlow secondaryState;

    /** The bookmark-wide events (StartSyncCoroutine kind 1 collects SharedStates.holder.state: BookmarkEvents.changed). */
    public static final BookmarkEvents holder = BookmarkEvents.INSTANCE;

    static {
        Integer integer = -1;
        primaryState = StateFlowKt.MutableStateFlow(integer);
        secondaryState = StateFlowKt.MutableStateFlow(integer);
    }
}
