/*
 * Writes one history entity through one of the four adapters on the given SQLite connection, with
 * mode choosing which adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class ActionSuspendLambda(
  private val rt: ColorStateListHelper,
  private val su: HistoryEntity,
  private val mode: Int
) : suspend (SQLiteConnection) -> Any {
  override suspend fun invoke(element: SQLiteConnection): Any =
    when(mode) {
      0 -> {
        rt.deleteAdapter.handle(element, su)
        // Delete and update yield Unit; only the insert and upsert branches return the adapter's
        // own result.
        Unit
      }
      1 -> {
        rt.insertAdapter.insert(element, su)
      }
      2 -> {
        rt.updateAdapter.handle(element, su)
        Unit
      }
      else -> {
        rt.upsertAdapter.upsert(element, su)
      }
    }
}
