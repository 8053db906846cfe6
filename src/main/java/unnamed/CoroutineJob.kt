/*
 * Uses the database's zoom DAO to delete the zoom entry when both indices are equal, and to upsert
 * it otherwise.
 */
package unnamed

context(BrowserPermissionManager)
suspend fun CoroutineJob(fromIndex: Int, toIndex: Int, context: SiteZoomEntry) {
    with(this@BrowserPermissionManager.database.zoomDao()) {
        val isClear = (fromIndex == toIndex)
        if (isClear) {
            delete(context)
        } else {
            upsert(context)
        }
    }
}
