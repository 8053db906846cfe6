// BrowserSuspendLambda kind 28 (DownloadsFragment's rename dialog: ClickActionListener2 kind 22) runs the rename as
// DownloadActionLambda(entry, controller, new name, continuation slot, 3): CoroutineBlock's Java form, whose kind 3 is
// renameDownload (the same (source, owner, input) slots).
package unnamed

typealias DownloadActionLambda = CoroutineBlock
