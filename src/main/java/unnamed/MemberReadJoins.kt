// Names that Kotlin files read on existing classes, each joined onto the member that does the job.
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

/**
 * androidx's GridLayoutManager(context, spanCount) in the one-argument form LayoutChangeListener kind 2 calls:
 * the library's constructor does not use its context argument.
 */
fun GridLayoutManager(spanCount: Int): GridLayoutManager = GridLayoutManager(null, spanCount)

/**
 * The two watched states of ResumeTaskA kinds 1/3 (named only there): the storage BerryApplication
 * hands the kind-1 TabManagerBridge (its secondary). GUESS: no file shows what the flag and the mark stand for.
 */
interface BridgeStates {
    val flagState: kotlinx.coroutines.flow.Flow<*>
    val markState: kotlinx.coroutines.flow.Flow<*>
}

/** ResumeTaskA's name for the kind-1 bridge's storage (the constructor's third argument). */
val TabManagerBridge.follow2: BridgeStates
    get() = secondary as BridgeStates

/** ResumeTaskA kinds 0/2's IO step on a flag or mark change. GUESS: no file shows its work, so none. */
fun TabManagerBridge.onStateChanged() {
}

/** SharedFlowCollector's name for GestureHistoryFragment's view model: the SessionItemList its lazy holds (ViewModelInitializer kind 8). */
val GestureHistoryFragment.sessionItems: SessionItemList
    get() = `viewModel$delegate`.value as SessionItemList
