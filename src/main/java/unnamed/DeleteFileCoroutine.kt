/*
 * Deletes the file source's outdated file, either posting an event or returning the delete result.
 */
package unnamed

internal suspend inline fun SyncController.deleteOutdatedFile() {
    val file = fileSource.outdatedFile()
    if (file.exists()) {
        file.delete()
        // Posted whenever the file existed before the call, even if delete failed.
        eventBus.post(FileDeletedEvent)
    }
}

internal suspend inline fun SyncController.deleteOutdatedFileFlag(): Boolean {
    return fileSource.outdatedFile().delete()
}
