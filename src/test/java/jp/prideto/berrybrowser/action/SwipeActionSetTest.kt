package jp.prideto.berrybrowser.action

import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Action
import unnamed.ActionRepositoryImpl
import unnamed.ActionSaveTask
import unnamed.FileCache
import unnamed.FileParams
import unnamed.SwipeAction
import unnamed.getActions
import unnamed.hidden

@RunWith(RobolectricTestRunner::class)
class SwipeActionSetTest {
    /** A swipe-action list set (the tab bar's right side, which the first-run layout leaves empty) is saved by the action editor's step and read back by the bars' load. */
    @Test
    fun swipeActionSetIsSavedAndReadBack() = runBlocking {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        // A set with no file holds no action.
        assertEquals(emptyList<SwipeAction>(), store.getActions(FileParams.TAB_BAR_RIGHT))

        val shown = SwipeAction(Action.of(46), Action.of(129), 0)
        val hidden = SwipeAction("off", true, Action.of(2), Action.of(0), Action.of(0), Action.of(0), Action.of(0), Action.of(59))
        ActionSaveTask(store, FileParams.TAB_BAR_RIGHT, listOf(shown, hidden), null)
            .invoke(this, Continuation(EmptyCoroutineContext) {})

        val read = store.getActions(FileParams.TAB_BAR_RIGHT)
        assertEquals(listOf(46, 2), read.map { it.press.id })
        assertEquals(listOf(129, 0), read.map { it.longPress.id })
        assertEquals(59, read[1].right.id)
        assertEquals(listOf(false, true), read.map { it.hidden })
        assertEquals("off", read[1].name)
    }
}
