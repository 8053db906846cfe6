// The history screen's bulk edits under the names ShowSelectionSnackbarLambda calls (its delete and the snackbar's undo):
// the rows go through the model's HistoryRepository (BaseDao's insertAll/deleteAll) and the list reloads; deleteAll on the
// selection tracker (ad1, androidx SelectionTracker) is its clearSelection.
package unnamed

suspend fun HistoryViewModel.insertAll(items: List<HistoryEntity>) {
    historyDao.insertAll(items)
    refresh()
}

suspend fun HistoryViewModel.deleteAll(items: List<HistoryEntity>) {
    historyDao.deleteAll(ArrayList<Any>(items))
    refresh()
}

fun ad1.deleteAll(): Boolean = clearSelection()
