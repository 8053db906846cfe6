/*
 * Registers two resolvers for a text/plain SEND intent, opens ActivityListActivity for it, polls
 * until the list has loaded, then lays the list out and reads the row texts. The expected order
 * puts Alpha first even though Beta was registered first, with the app's own entry between them.
 * Tapping Beta must leave RESULT_OK with Beta's ResolveInfo in the result extra.
 */
package jp.prideto.berrybrowser.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.common.ui.activity.ActivityListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityListActivityTest {
    /**
     * Sets a fixed nonLocalizedLabel, which loadLabel returns without any resource lookup; the
     * activity name is derived from the package, so com.example.beta gives com.example.beta.Main.
     */
    private fun activity(packageName: String, label: String) = ResolveInfo().apply {
        nonLocalizedLabel = label
        activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" }
    }

    /** The activities taking the intent are listed by label once loaded; the tapped one is handed back. */
    @Test
    fun tappedActivityIsReturned() {
        val context = RuntimeEnvironment.getApplication()
        val target = Intent(Intent.ACTION_SEND).setType("text/plain")
        val packageManager = shadowOf(context.packageManager)
        // Registration order is beta then alpha; the assertion below expects alpha first.
        packageManager.addResolveInfoForIntent(target, activity("com.example.beta", "Beta"))
        packageManager.addResolveInfoForIntent(target, activity("com.example.alpha", "Alpha"))

        val screen = Robolectric.buildActivity(ActivityListActivity::class.java,
            ActivityListActivity.createIntent(context, target)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list fills off the main thread, so the test polls: every 20 ms it idles the main
        // looper to deliver the adapter update, and gives up after 20 seconds, leaving the label
        // assertion to fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A measure spec of 0 is UNSPECIFIED; after measure and a fixed 480x800 layout, the
        // RecyclerView has created its row children, and before that childCount is 0.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)

        // the browser's own dispatcher takes shared text too
        val labels = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Alpha", context.applicationInfo.loadLabel(context.packageManager).toString(), "Beta"), labels)
        // Finding the row by its label, not by a fixed position, keeps the tap on Beta even if the
        // app's own row changes place.
        list.getChildAt(labels.indexOf("Beta")).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The picked entry comes back as a Parcelable extra, and the non-null assertion fails the
        // test if the screen put none.
        val picked = shadowOf(screen).resultIntent.getParcelableExtra<ResolveInfo>(ActivityListActivity.EXTRA_RESOLVE_INFO)!!
        assertEquals("com.example.beta", picked.activityInfo.packageName)
    }
}
