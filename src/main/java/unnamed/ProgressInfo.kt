// The value that ProgressFlowAdapter's callbacks receive inside a ProgressEvent (kotlin.collections.IndexedValue<Any?>):
// any collected value; the cast only states it is not null.
package unnamed

typealias ProgressInfo = Any
