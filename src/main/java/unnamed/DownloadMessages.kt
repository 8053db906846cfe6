// The download steps' message and file-name names (DownloadTask2 and DownloadJob use them).
package unnamed

/** DownloadJob's message call (resource id first): the download steps' message, MessageBus.showMessage. */
fun showMessage(resId: Int, context: android.content.Context) = MessageBus.showMessage(context, resId)

/** DownloadTask2's name for a finished download's file name (GUESS: the stored DownloadEntity.fileName). */
object DownloadUtils {
    @JvmStatic
    fun fileName(context: android.content.Context, entity: DownloadEntity): String = entity.fileName
}
