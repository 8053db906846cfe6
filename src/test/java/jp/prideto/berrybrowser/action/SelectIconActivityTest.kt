/*
 * Opens the icon picker through SelectIconContract with the screen's Koin context running, taps
 * the first icon in its grid, and reads the result back through the contract's parseResult.
 * Callback2 is bound to a NoOpStub before the activity is built so that the screen can resolve it.
 * The finally block clears the three preference files the first start wrote, and only then stops
 * Koin, so later tests start from empty preferences.
 */
package jp.prideto.berrybrowser.action

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity
import jp.prideto.berrybrowser.settings.startScreenKoin
import jp.prideto.berrybrowser.settings.stopScreenKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.Callback2
import unnamed.IntentResult
import unnamed.NoOpStub
import unnamed.SelectIconContract

@RunWith(RobolectricTestRunner::class)
class SelectIconActivityTest {
    /** The icon picker opened through its contract shows R.array.icons; a tapped icon is the contract's result. */
    @Test
    fun tappedIconIsReturned() {
        // The handle returned here is what stopScreenKoin needs in the finally block.
        val started = startScreenKoin()
        try {
            // Must come before buildActivity, or the screen cannot resolve Callback2 while it
            // starts.
            loadKoinModules(module { single<Callback2> { NoOpStub() } })
            val contract = SelectIconContract()
            val intent = contract.createIntent(RuntimeEnvironment.getApplication(), Unit)
            val activity = Robolectric.buildActivity(SelectIconActivity::class.java, intent).setup().get()
            // Runs the posts queued during start-up so the grid's adapter is filled before the
            // lookup.
            shadowOf(Looper.getMainLooper()).idle()
            val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
            // Robolectric does not lay views out on its own. Measuring and laying the grid out at
            // 480×800 makes it create child views, and child 0 is the first icon.
            grid.measure(0, 0)
            grid.layout(0, 0, 480, 800)

            grid.getChildAt(0).performClick()

            assertTrue(activity.isFinishing)
            // The result is cast to IntentResult, and the first icon is expected to be ic_add
            // together with its drawable id.
            val icon = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent) as IntentResult
            assertEquals("ic_add", icon.name)
            assertEquals(R.drawable.ic_add, icon.resourceId)
        } finally {
            // BaseActivity's first start wrote the locator's process-wide files: leave them empty.
            AppContainer.b.value.let { listOf(it.defaultPreferences, it.secondaryPreferences, it.tertiaryPreferences) }
                .forEach { it.value.edit().clear().commit() }
            // Called last because the clearing above still goes through the locator.
            stopScreenKoin(started)
        }
    }
}
