// ImageViewHelper's paging-store names joined to what already stands for them: the event store that ServiceFactory
// reads from the holder's primary (PagingStateHolder), its events (SentEvent), and kotlin.collections.IndexedValue for
// the numbered events. Not built until PagingStateHolder is.
package unnamed

typealias ThreadSafeHttpBodyHandler = PagingStateHolder
typealias StorageEvent = SentEvent
typealias StorageOperationResult = IndexedValue<Any?>
