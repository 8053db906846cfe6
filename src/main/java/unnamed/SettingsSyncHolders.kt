// Named only by SettingsSyncTask kinds 9, 15, 17 and 19 that no file creates; members from those calls.
package unnamed

import androidx.paging.PagingDataAdapter
import java.util.concurrent.atomic.AtomicInteger

/** Counts finished tasks (kind 17 adds one). */
class TaskCounter {
    @JvmField val counter = AtomicInteger()
}

/** A screen whose paged list kind 19 reloads. */
interface EditHolder {
    val adapter: PagingDataAdapter<*, *>
}

/** A screen that kind 9 closes; closing is already true while close() runs. */
interface FragmentHolder {
    var closing: Boolean

    fun close()
}

/** The search screen, closed by kind 15 the same way. */
interface SearchHolder {
    var closing: Boolean

    fun close()
}
