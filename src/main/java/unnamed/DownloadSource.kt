// Where a download's bytes are read from, as BrowserViewAdapter implements it (written from its override;
// BrowserTaskLambda2's (kind, context, record) value is the other shape, DownloadSource2).
package unnamed

interface DownloadSource {
    /** Opens the source for reading (BrowserViewAdapter: a local file's buffered stream, as LocalFileInput). */
    suspend fun openStream(): Any
}
