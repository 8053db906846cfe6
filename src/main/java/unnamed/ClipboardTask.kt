/*
 * Emits the download on the primary or the secondary download event stream, chosen by variant.
 */
package unnamed

suspend fun ClipboardTask(download: DownloadEntity, variant: Byte) = when (variant.toInt()) {
    0, 1, 2, 3, 4, 6, 7, 8, 9, 11 -> DownloadEvents.events
    else -> DownloadEvents.secondaryEvents
}.emit(download)
