package unnamed

internal class ActionSuspendLambda(
  private val rt: ColorStateListHelper,
  private val su: HistoryEntity,
  private val mode: Int
) : suspend (DatabaseConnection) -> Any {
  /**
   * Modes 0 and 2 return Unit; mode 1 returns the insert result, any other mode upserts.
   */
  override suspend fun invoke(element: DatabaseConnection): Any =
    when(mode) {
      0 -> {
        rt.deleteAdapter.handle(element, su)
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
