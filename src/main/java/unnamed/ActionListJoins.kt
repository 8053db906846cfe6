// DeleteItemAction kind 22 (the load of a bound action set into ActionListFragment) reads this fragment under other
// names; DeleteItemAction.kt imports these under kind 22's names.
package unnamed

/** The fragment's Koin action store (actionRepository). */
val ActionListFragment.actionListRepository: ActionRepository
    get() = actionRepositoryLazy.value as ActionRepository

/** The bound action set whose actions are loaded (location). */
val ActionListFragment.actionListLocation: FileParams
    get() = getActionSet2()

/** Set once the set's actions are in the adapter (loaded): deliverResult keeps results back until then. */
var ActionListFragment.actionSetLoaded: Boolean
    get() = resultPending
    set(value) {
        resultPending = value
    }

/** The result deliverResult kept back while the set was loading (pendingSelection). */
val ActionListFragment.pendingActionResult: BundleHolder?
    get() = pendingResult

/** Applies a kept-back result (select). */
fun ActionListFragment.applyPendingResult(result: BundleHolder) = applyResult(result)

/** The adapter's items replaced by the loaded ones (setItems = replaceAll). */
fun DelegatingMutableList<*>.replaceItems(items: Collection<*>) = replaceAll(items)
