// Named only by SuspendAction.kt's kinds 0, 3, 4, 5 and 6, which no file creates; members from those calls.
package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/** Kinds 0 and 5: clears the stored data of one kind (the action's index). */
interface DataManagerImpl {
    fun clear(index: Int)
}

/** Kind 0: the action whose data was cleared; its name goes into the notice. */
interface ActionItemImpl {
    val name: CharSequence
}

/** Kind 3: loads history entries, at most [Repository.loadEntries]' limit of them. */
abstract class HistoryLoader {
    abstract val repository: Repository

    interface Repository {
        suspend fun loadEntries(limit: Int): Any?
    }
}

/** Kind 4: the history list that deletes one entry, marks its state changed and reloads. */
abstract class HistoryListFragment : Fragment() {
    abstract val repository: Lazy<*>
    abstract val adapter: Adapter

    abstract fun state(): State

    interface State {
        var changed: Boolean
        val job: Job?
    }

    interface Adapter {
        fun refresh(action: Any?)
    }
}

/** Kind 6: holds the source that gives the file to read by index. */
abstract class LocalHolder {
    abstract val source: Any?
}

/** Kind 6's source: the file at an index. */
interface FileSourceImpl {
    fun getFile(index: Int): Any?
}
