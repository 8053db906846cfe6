// Named only by DeleteItemAction kind(s) 0, 2, 4, 5, 6, 7, 17, 21 and 24 (and SuspendDispatcher's default kind) that no file creates; members from those calls.
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: a list screen whose view model's list state is collected. */
interface ListScreenFragment {
    val viewModel: ViewModel

    interface ViewModel {
        val listState: State
    }

    interface State {
        val source: Flow<Any?>
    }
}

/** Kinds 0 (3, a ListScreenFragment) and 2 (4, a DetailFragment): no file shows what a state does there. */
class ScreenStateCollector(private val kind: Int, private val fragment: Any?, private val scope: CoroutineScope) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Kinds 4 and 5 (and SuspendDispatcher's scroll to top): a list of stored records with its dao and adapter. */
interface RecordListFragment {
    val dao: Dao
    val adapter: Adapter
    val binding: Binding

    interface Dao {
        suspend fun getAll(): List<Any?>
    }

    interface Adapter {
        fun setItems(items: List<Any?>)
    }

    interface Binding {
        val list: RecyclerView
    }
}

/** Kind 6: a flow of changes collected into an UpdateTarget. */
interface ChangeFlow : Flow<Any?>

/** Kind 6's collector (target, kind 1): UpdateTarget has no member, so no file shows what a change does there. */
class TargetCollector(private val target: UpdateTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/**
 * Kind 24: the tab bar, whose actions are set from the action store before its main-thread step lays them out
 * (ContextTask 24 = ToolbarSetupContinuation kind 24 over TabToolbar2: the left and right actions are its start and
 * end actions).
 */
abstract class TabBarController : TabToolbar2() {
    abstract val actionRepository: Any?
    abstract var leftActions: List<*>
    abstract var rightActions: List<*>
    abstract var tapAction: Action
    abstract var doubleTapAction: Action
    abstract var longTapAction: Action
    abstract var swipeUpAction: Action
    abstract var swipeDownAction: Action

    override val startActions: Any?
        get() = leftActions

    override val endActions: Any?
        get() = rightActions
}

/** Kind 17: a new stamp for each published speed-dial list, so a list stored again still counts as changed. */
class VersionStamp private constructor() {
    companion object {
        fun create(): VersionStamp = VersionStamp()
    }
}

/**
 * Kind 21: an action editor with six slots (bound with indexes 0 to 5 after its target set's stored
 * action is looked up). Not the two ActionSettingsFragment screens of jp.prideto, which hold none of these.
 */
interface ActionSettingsFragment {
    val target: FileParams?
    val actionRepository: Any?
    var selectedAction: ActionEntry?
    val binding: Binding

    fun bindSlot(slot: android.view.View, index: Int)

    fun updateViews()

    interface Binding {
        val firstSlot: android.view.View
        val secondSlot: android.view.View
        val thirdSlot: android.view.View
        val fourthSlot: android.view.View
        val fifthSlot: android.view.View
        val sixthSlot: android.view.View
    }
}

/** Kind 21's IO lookup (store, target set): the set's stored action, as the editor's selection. */
class ActionLookupTask(private val repository: ActionRepositoryImpl, private val target: FileParams) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = ActionEntry(repository.itemFor(target))
}

/**
 * Kind 7's step (kind 4, the items to fill, the remote "start_page_initial_items" JSON, the loader): no file shows the
 * JSON's shape (SpeedDialEntity has no serializer), so it adds nothing and kind 7 inserts nothing.
 */
class InitialItemsTask(
    private val kind: Int,
    private val items: ArrayList<SpeedDialItem>,
    private val json: String,
    private val loader: InitialItemsLoaderImpl,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
