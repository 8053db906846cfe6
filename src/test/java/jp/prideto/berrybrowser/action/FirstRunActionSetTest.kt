/*
 * Saves twice into each of two empty sets through DataRequestHandler and checks that only the
 * first save stays: MENU_BUTTON keeps action 46, and TAB_BAR_LEFT keeps its first one-swipe list.
 * One FileCache backs both the handler and the repository that reads the result, so the reads see
 * the handler's files.
 */
package jp.prideto.berrybrowser.action

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Action
import unnamed.ActionRepositoryImpl
import unnamed.Coordinator
import unnamed.DataRequestHandler
import unnamed.FileCache
import unnamed.FileParams
import unnamed.SwipeAction
import unnamed.getActions

/** The first-run layout's saves (DataRequestHandler over the Coordinator bean) fill empty action sets and keep stored ones. */
@RunWith(RobolectricTestRunner::class)
class FirstRunActionSetTest {
    @Test
    fun defaultsFillOnlyEmptySets() = runBlocking {
        val files = FileCache(RuntimeEnvironment.getApplication())
        // The Coordinator gets the file cache and null for its other two arguments.
        val handler = DataRequestHandler(Coordinator(files, null, null))

        handler.saveEntry(FileParams.MENU_BUTTON, Action.of(46))
        // The second save targets a set that already holds an entry, and the check below expects
        // it to change nothing.
        handler.saveEntry(FileParams.MENU_BUTTON, Action.of(2))
        handler.saveRecords(FileParams.TAB_BAR_LEFT, listOf(SwipeAction(Action.of(46), Action.of(129), 0)))
        handler.saveRecords(FileParams.TAB_BAR_LEFT, listOf(SwipeAction(Action.of(2), Action.of(0), 0)))

        // A separate repository over the same files reads back what the handler wrote.
        val store = ActionRepositoryImpl(files)
        assertEquals(46, store.itemFor(FileParams.MENU_BUTTON).id)
        // Each swipe becomes its press and long-press ids, so the pair 46 to 129 shows the first
        // list was kept whole.
        assertEquals(listOf(46 to 129), store.getActions(FileParams.TAB_BAR_LEFT).map { it.press.id to it.longPress.id })
    }
}
