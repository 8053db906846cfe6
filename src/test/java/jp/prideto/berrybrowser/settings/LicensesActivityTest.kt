/*
 * Opens LicensesActivity's bundled library list, waits for it to load, lays the RecyclerView out
 * by hand and taps rows to check the licence dialogs. The menu item R.id.yView switches on
 * details. After that, a tapped row's dialog title carries the version and its message starts with
 * the licence name. One library is picked by group id and opened by calling onItemClick directly.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import unnamed.ArtifactInfo
import unnamed.MultiTypeRecyclerAdapter

@RunWith(RobolectricTestRunner::class)
class LicensesActivityTest {
    /** The bundled licensee list is shown; a tapped library opens its licence dialog, with the version once details are on. */
    @Test
    fun tappedLibraryShowsItsLicence() {
        val started = startScreenKoin()
        try {
            val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
            val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
            // The list is decoded on the IO dispatcher, then handed to the adapter on the main thread.
            for (i in 0 until 2000) {
                shadowOf(Looper.getMainLooper()).idle()
                // Loops at most 2000 times, roughly 20 seconds, and stops as soon as the adapter
                // has items. If the list never fills, the cast and asserts below fail.
                if (list.adapter!!.itemCount > 0) break
                Thread.sleep(10)
            }
            // Measuring and laying the list out at 480 by 800 makes it create child views for the
            // rows that fit, which getChildAt(0) needs.
            list.measure(0, 0)
            list.layout(0, 0, 480, 800)
            val first = list.getChildAt(0) as TextView
            assertEquals("androidx.activity:activity", first.text.toString())

            first.performClick()
            var dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("androidx.activity:activity", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            // Without details, the message is only the licence URL.
            assertEquals("https://www.apache.org/licenses/LICENSE-2.0",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            // After this menu action, the same row's dialog shows the version in its title and the
            // licence name and id before a newline in its message.
            activity.onOptionsItemSelected(RoboMenuItem(R.id.yView))
            first.performClick()
            dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("androidx.activity:activity:1.10.1", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Apache License 2.0 (Apache-2.0)\n"))

            // A library with no SPDX licence shows its other licence, which carries no id.
            val items = (list.adapter as MultiTypeRecyclerAdapter).items
            val re2j = items.indexOfFirst { (it as ArtifactInfo).groupId == "com.google.re2j" }
            // onItemClick is called with the index and item found in the adapter, so the row does
            // not need to be among those laid out.
            activity.onItemClick(re2j, items[re2j])
            dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("The Go license\nhttps://golang.org/LICENSE", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            stopScreenKoin(started)
        }
    }
}
