/*
 * Registers a viewer app and this app for a VIEW of one URL, then opens SelectOpenTargetActivity
 * through SelectOpenTargetContract with that URL split into scheme, host and path. After a layout
 * pass, it checks that the list shows only the other app. Tapping that row must finish the screen
 * with a result the contract parses into the viewer's ActivityInfo.
 */
package jp.prideto.berrybrowser.start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.component.ui.activity.SelectOpenTargetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SchemeParts
import unnamed.SelectOpenTargetContract

@RunWith(RobolectricTestRunner::class)
class SelectOpenTargetActivityTest {
    /**
     * No label is set, because the test checks the item count and the package, not the row text.
     */
    private fun viewer(packageName: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Main"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
    }

    /** Opened through its contract, the screen lists the other apps that view the URL; a tapped one is the result. */
    @Test
    fun tappedTargetIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        val url = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))
        shadowOf(app.packageManager).addResolveInfoForIntent(url, viewer("com.example.viewer"))
        shadowOf(app.packageManager).addResolveInfoForIntent(url, viewer(app.packageName))
        val contract = SelectOpenTargetContract()
        // The parts are https, example.com and /a, the same URL registered above; an item count of
        // 1 below depends on the screen resolving that URL.
        val intent = contract.createIntent(app, SchemeParts("https", "example.com", "/a"))

        val activity = Robolectric.buildActivity(SelectOpenTargetActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A measure spec of 0 is UNSPECIFIED; after a fixed 480x800 layout, child 0 exists and can
        // be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)

        // One row: this app's own entry is left out.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        // parseResult takes the result code and intent; the cast expects an ActivityInfo for the
        // tapped viewer.
        val picked = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent) as ActivityInfo
        assertEquals("com.example.viewer", picked.packageName)
    }
}
