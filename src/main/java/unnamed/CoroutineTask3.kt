/*
 * Runs as a suspend task that hands InsertionAdapter's current state to
 * Utils2.invokeProvideContent.
 */
package unnamed

internal class CoroutineTask3 : SuspendTask() {
    override suspend fun execute() {
        val state = InsertionAdapter.state

        Utils2.invokeProvideContent(state)
    }
}
