package jp.prideto.berrybrowser.gesture

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Action
import unnamed.Direction
import unnamed.FileCache
import unnamed.SwipeArgs
import unnamed.MeasurementHolder

@RunWith(RobolectricTestRunner::class)
class SwipeGestureFileTest {
    /**
     * The swipe gestures' JSON file (what SwipeGestureList's saveItems and reload run: processList and fetch) is
     * written to the settings directory and read back.
     */
    @Test
    fun swipeGesturesAreSavedAndReadBack() = runBlocking {
        val store = FileCache(RuntimeEnvironment.getApplication())
        // No file yet: an empty list.
        assertEquals(emptyList<SwipeArgs>(), MeasurementHolder(store, "swipe_gestures_one.json").fetch())

        MeasurementHolder(store, "swipe_gestures_one.json")
            .processList(listOf(SwipeArgs(7, listOf(Direction.LEFT, Direction.UP), Action.of(46))))

        val read = MeasurementHolder(store, "swipe_gestures_one.json").fetch()
        assertEquals(1, read.size)
        assertEquals(7, read[0].id)
        assertEquals(listOf(Direction.LEFT, Direction.UP), read[0].moves)
        assertEquals(46, read[0].action.id)
    }
}
