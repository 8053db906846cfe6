/*
 * Registers three resolvers for a VIEW of a URL, one of them this app, opens
 * SelectApplicationActivity through SelectApplicationContract, lays out its list, and checks the
 * labels and the parsed result of a tap. The contract both builds the start intent and parses the
 * result, so the test goes through it at both ends. The expected rows are the None entry followed
 * by Alpha and Beta, without this app's own Self entry.
 */
package jp.prideto.berrybrowser.start

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.component.ui.activity.SelectApplicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LaunchTarget
import unnamed.SelectApplicationContract

@RunWith(RobolectricTestRunner::class)
class SelectApplicationActivityTest {
    /**
     * Unlike a bare resolver entry, this one also sets activityInfo.applicationInfo with the same
     * package name; the fixed label means loadLabel needs no resources.
     */
    private fun app(packageName: String, label: String) = ResolveInfo().apply {
        nonLocalizedLabel = label
        activityInfo = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Main"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
    }

    /** The picker lists "None" and the other apps for the intent by label; a tapped app is the contract's result. */
    @Test
    fun tappedAppIsReturned() {
        val context = RuntimeEnvironment.getApplication()
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
        val packageManager = shadowOf(context.packageManager)
        packageManager.addResolveInfoForIntent(target, app("com.example.beta", "Beta"))
        // An entry for this app, which the expected labels below leave out.
        packageManager.addResolveInfoForIntent(target, app(context.packageName, "Self"))
        packageManager.addResolveInfoForIntent(target, app("com.example.alpha", "Alpha"))
        val contract = SelectApplicationContract()
        val intent = contract.createIntent(context, LaunchTarget(target, true, null))

        val activity = Robolectric.buildActivity(SelectApplicationActivity::class.java, intent).setup().get()
        // Idling lets the list load queued on the main looper run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // A measure spec of 0 is UNSPECIFIED; with a fixed 480x800 layout, the RecyclerView
        // creates the row children that the labels are read from.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)

        val labels = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // None comes first, then Alpha before Beta, although Beta was registered first.
        assertEquals(listOf(context.getString(R.string.none), "Alpha", "Beta"), labels)
        // Position 1 is Alpha, the first app after None.
        list.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
        // parseResult takes the activity's result code and intent; the cast expects an
        // ActivityInfo when an app was picked.
        val picked = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent) as ActivityInfo
        assertEquals("com.example.alpha", picked.packageName)
    }
}
