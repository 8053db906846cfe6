package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.documentfile.provider.DocumentFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.OutputStream

/**
 * The browser window's dialog manager, overlay controller and screenshot manager (one object
 * under the three field types). Action lists show each action's title (its own name, else the id's); a picked action goes
 * to the callback. Screenshots are the page view drawn into a PNG, saved into a folder
 * ([capture]) or a media collection ([captureUri], [captureFullPage]).
 */
class DialogManagerImpl(val context: Context) : BrowserDialogManager, TabState() {

    override fun openUri(uri: Uri) {
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
    }

    fun openLink(uri: Uri) = openUri(uri)

    override fun showOpenInAppDialog(uri: Uri) = openUri(uri)

    override fun showList(actions: List<Action>, callback: (Action) -> Unit) {
        showActions(null, actions, callback)
    }

    override fun showPageInfo(event: BrowserEvent, actions: List<Action>, callback: (Action) -> Unit) {
        val title = when (event) {
            is PageInfoEvent -> event.title
            is TitleInfoEvent -> event.title
            is UrlInfoEvent -> event.url
            else -> null
        }
        showActions(title, actions, callback)
    }

    fun showActionDialog(event: BrowserEvent, actions: List<Action>, callback: (Action) -> Unit) {
        showActions(null, actions, callback)
    }

    private fun showActions(title: String?, actions: List<Action>, callback: (Action) -> Unit) {
        val names = actions.map { it.getTitle(context.resources) ?: "" }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setItems(names) { _, which -> callback(actions[which]) }
            .show()
    }

    fun capture(page: View, folder: DocumentFile?) {
        val file = folder?.createFile("image/png", fileName()) ?: return
        context.contentResolver.openOutputStream(file.uri)?.use { write(page, page.height, it) }
    }

    fun captureUri(page: View, collection: Uri) = save(page, page.height, collection)

    /** The whole page: a web page is drawn at its full content height. */
    fun captureFullPage(page: View) {
        val height = (page as? android.webkit.WebView)?.let { (it.contentHeight * it.resources.displayMetrics.density).toInt() }
        save(page, height ?: page.height, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    private fun save(page: View, height: Int, collection: Uri) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName())
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(collection, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { write(page, height, it) }
    }

    private fun write(page: View, height: Int, out: OutputStream) {
        val bitmap = Bitmap.createBitmap(page.width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        bitmap.recycle()
    }

    private fun fileName() = "screenshot_" + System.currentTimeMillis() + ".png"
}
