// BrowserSuspendLambda kind 29 (FileListFragment.handlePickedFile: the shared file or folder written to the document the user
// picked) copies with CopyFileLambda(writer, uri, file, continuation slot): CopyFileToUriSuspend's exact form (a folder is zipped,
// a file copied byte for byte; TRUE when written).
package unnamed

typealias CopyFileLambda = CopyFileToUriSuspend
