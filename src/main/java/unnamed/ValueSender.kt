// Stands for kotlinx.coroutines.channels.SendChannel (of untyped values).
package unnamed

typealias ValueSender = kotlinx.coroutines.channels.SendChannel<Any?>
