/*
 * Restores or removes a history entry through the view model and redraws the list; removal
 * replaces any open dialog with an undo snackbar that carries the entry and its position.
 */
package unnamed

import jp.prideto.berrybrowser.R

suspend fun HistoryFragment.restoreHistory(historyEntity: HistoryEntity, position: Int) {
    HistoryOperations.restore(viewModel, historyEntity)
    listHost().invalidate()
    if (position == 0) {
        adapter.addListener(TypedReference(this, 1))
    }
}

suspend fun HistoryFragment.showSnackbarAfterRemove(historyEntity: HistoryEntity, position: Int) {
    HistoryOperations.remove(viewModel, historyEntity)
    listHost().invalidate()
    // The previous pendingDialog is dismissed before the field is reassigned, so only the new
    // snackbar stays referenced.
    pendingDialog?.dispatchDismiss(3)
    val snackbar = DialogBinding.make(requireView(), getString(R.string.message_toast_snackbar_deleted_history, historyEntity.title), 0).apply {
        setAction(R.string.button_undo, UndoClickListener(this@showSnackbarAfterRemove, historyEntity, position, 0))
    }
    pendingDialog = snackbar
    snackbar.show()
}
