// BrowserSuspendLambda's names for the fragments its live kinds get from their creators.
package unnamed

/** Kind 28: ClickActionListener2 passes the downloads list. */
typealias DownloadFragment = DownloadsFragment

/** Kind 29: FileListFragment passes itself (the picked Uri is copied to its shared file). */
typealias FileExportFragment = FileListFragment
