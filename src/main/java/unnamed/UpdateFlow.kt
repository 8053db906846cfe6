// Thin join: kotlinx.coroutines.channels.SendChannel, the combine channel that ProgressFlowAdapter sends each indexed value to.
package unnamed

typealias UpdateFlow = kotlinx.coroutines.channels.SendChannel<Any?>
