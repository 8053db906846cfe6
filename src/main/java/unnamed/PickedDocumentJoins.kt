// ToolbarSetupContinuation kind 7's names (UriSource.prepare for a picked document, UriSource kind 1): the source under
// the name `payload`, and its check BlockingCall.execute() = SafDocumentFile's write check (the method named canRead
// there holds DocumentFile.canWrite's test: write grant plus a write/delete/create flag). Kind 6, the File twin, passes
// unless the target is a regular file; a document passes when it can be written (guess).
package unnamed

typealias BlockingCall = SafDocumentFile

val UriSource.payload: Any? get() = source

fun SafDocumentFile.execute(): Boolean = canRead()
