package unnamed

context(manager: BrowserPermissionManager)
suspend fun CoroutineJob(fromIndex: Int, toIndex: Int, context: SiteZoomEntry) {
    with(manager.settingsLoader.store) {
        // Equal indices mean the entry is cleared, so it is deleted rather than upserted.
        val isClear = (fromIndex == toIndex)
        if (isClear) {
            delete(context)
        } else {
            upsert(context)
        }
    }
}
