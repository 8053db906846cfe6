/*
 * Carries out the history screen's bulk action on the selected entries. Mode 0 inserts them
 * through the view model and clears the selection. Any other mode deletes them, clears the
 * selection and shows a snackbar whose Undo action is an ActionClickListener3 (mode 5) over the
 * same items and flag.
 */
package unnamed

import jp.prideto.berrybrowser.R
import kotlin.jvm.internal.Ref
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ShowSelectionSnackbarLambda(
  private val fragment: HistoryFragment,
  private val selectedItems: ArrayList<HistoryEntity>,
  private val options: Ref.BooleanRef,
  private val mode: Int
) : suspend (CoroutineScope) -> Unit {
  /** ActionClickListener3's form (fragment, items, options, the compiled lambda's continuation slot, mode). */
  constructor(fragment: HistoryFragment, selectedItems: ArrayList<HistoryEntity>, options: Ref.BooleanRef, completion: Continuation<*>?, mode: Int) : this(fragment, selectedItems, options, mode)

  override suspend fun invoke(scope: CoroutineScope) {
    if (mode == 0) {
      fragment.getViewModel().insertAll(selectedItems)
      fragment.selectionTracker.deleteAll()
      // Only when the flag is set does a TaggedObserver (mode 1) start watching the adapter's data
      // changes.
      if (options.element) {
        fragment.adapter.registerAdapterDataObserver(TaggedObserver(fragment, 1))
      }
    } else {
      fragment.getViewModel().deleteAll(selectedItems)

      val defaultSelection = fragment.selectionTracker
      defaultSelection.deleteAll()

      // Dismisses any earlier snackbar still held in pendingDialog, so only the newest one is
      // shown.
      fragment.pendingDialog?.dismiss()

      val context = fragment.requireView()
      // With exactly one item the message names its URL; any other size shows the count, e.g. 3.
      val msg =
        if (selectedItems.size == 1) fragment.getString(
          R.string.page_deleted_single, selectedItems[0].url
        )
        else fragment.getString(R.string.page_deleted_multiple, selectedItems.size)

      val snackbar =
        Snackbar.make(context, msg, BaseTransientBottomBar.LENGTH_LONG).apply {
          setAction(
            R.string.action_undo,
            ActionClickListener3(
              fragment,
              selectedItems,
              options,
              5
            )
          )
        }

      fragment.pendingDialog = snackbar
      snackbar.show()
    }
  }
}
