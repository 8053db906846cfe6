// SinkState under the name that TextViews' and DownloadFinalizer's aborts use (why a download was aborted).
package unnamed

typealias AbortReason = SinkState
