/*
 * Opens each of twelve ad-block and web-resource activity classes by name and checks it from
 * intent to shown fragment. For each one, it checks that the package manager resolves an intent to
 * it, launches it through Robolectric and idles the main looper. It then checks that exactly one
 * fragment is present, of the expected list fragment class, resumed and attached to the window. A
 * class name that cannot be loaded or is not a FragmentActivity stops the test at `Class.forName`
 * or `asSubclass`.
 */
package jp.prideto.berrybrowser.adblock

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdBlockListFragment
import unnamed.AdBlockListFragment2
import unnamed.FilterListsFragment
import unnamed.RequestLogFragment
import unnamed.ResourceFragment
import unnamed.SortedListFragment

/** The other versions of the ad-block screens (every version compiles and is in the manifest): each resolves and shows its list. */
@RunWith(RobolectricTestRunner::class)
class OtherAdBlockScreensTest {
    @Test
    fun otherScreenVersionsOpenTheirLists() {
        val app = RuntimeEnvironment.getApplication()
        mapOf(
            "adblock.ui.activity.AdBlockEntityActivity" to FilterListsFragment::class.java,
            "adblock.ui.activity.AdBlockLogActivity" to RequestLogFragment::class.java,
            "adblock.ui.activity.AdBlockLogViewerActivity" to RequestLogFragment::class.java,
            "adblock.ui.activity.AllowPatternActivity" to AdBlockListFragment2::class.java,
            "adblock.ui.activity.BlockPatternActivity" to AdBlockListFragment::class.java,
            "adblock.ui.activity.DynamicRuleActivity" to SortedListFragment::class.java,
            "adblock_settings.ui.activity.AllowPatternActivity" to AdBlockListFragment2::class.java,
            "adblock_settings.ui.activity.BlockPatternActivity" to AdBlockListFragment::class.java,
            "adblock_settings.ui.activity.DynamicRuleActivity" to SortedListFragment::class.java,
            "adblock_settings.ui.activity.FilterListsActivity" to FilterListsFragment::class.java,
            "adblock_settings.ui.activity.RequestLogActivity" to RequestLogFragment::class.java,
            "webresource.ui.activity.WebResourceActivity" to ResourceFragment::class.java,
        ).forEach { (name, list) ->
            val screen = Class.forName("jp.prideto.berrybrowser.$name").asSubclass(FragmentActivity::class.java)
            // Every intent carries the same time extra, set to 0, whatever the screen.
            val intent = Intent(app, screen).putExtra("RequestLogActivity.extra.TIME", 0L)
            // `resolveActivity` gives null for an activity the manifest does not declare. The name
            // in the message shows which entry failed.
            assertNotNull(name, app.packageManager.resolveActivity(intent, 0))
            // `setup` runs the activity through create, start and resume.
            val shown = Robolectric.buildActivity(screen, intent).setup().get()
            // Idling runs work posted to the main looper before the fragments are inspected, such
            // as fragment transactions.
            shadowOf(Looper.getMainLooper()).idle()
            // `single` fails if the screen holds no fragment or more than one.
            val fragment = shown.supportFragmentManager.fragments.single()
            assertEquals(name, list, fragment::class.java)
            // Resumed and attached together mean the list is actually on screen, not just added.
            assertTrue(name, fragment.isResumed && fragment.requireView().isAttachedToWindow)
        }
    }
}
