/*
 * Reads a host's cookies through ScriptSearchViewModel.loadEntries and shows them in a
 * MultiTypeRecyclerAdapter of variant 4. Two cookies on localhost come back as their name=value
 * strings, and a host with no cookies gives an empty list. A bound row's TextView shows the entry
 * at the bound position.
 */
package jp.prideto.berrybrowser.sites

import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MultiTypeRecyclerAdapter
import unnamed.ScriptSearchRepository
import unnamed.ScriptSearchViewModel

/** A tapped cookie host's dialog lists that host's cookies (CookieFragment: ResumableBlock 1's loadEntries -> variant 4 rows). */
@RunWith(RobolectricTestRunner::class)
class CookieHostEntriesTest {
    @Test
    fun hostCookiesFillTheDialogList() {
        CookieManager.getInstance().setCookie("https://localhost/", "a=1")
        CookieManager.getInstance().setCookie("https://localhost/", "b=2")
        val viewModel = ScriptSearchViewModel(ScriptSearchRepository(), SavedStateHandle())
        val entries = viewModel.loadEntries("localhost", null)
        // The list is sorted first, so only its contents are checked, not the order in which
        // loadEntries returns them.
        assertEquals(listOf("a=1", "b=2"), entries.sorted())
        assertEquals(emptyList<String>(), viewModel.loadEntries("example.invalid", null))

        val adapter = MultiTypeRecyclerAdapter(Any(), 4.toByte())
        adapter.setItems(entries)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Position 1 is bound, not 0, so the check shows that the holder takes the item at its own
        // position rather than the first item.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(entries[1], (holder.itemView as TextView).text.toString())
    }
}
