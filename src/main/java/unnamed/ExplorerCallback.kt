// Named only by SpeedDialExplorerActivity (kinds 0, 2 and 3); in no file. Members from those calls.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.ByteArrayOutputStream
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import timber.log.Timber

/**
 * Kind 0: the root's window-insets listener (the activity draws edge to edge), kind 2: the search bar's menu
 * click listener, kind 3: the photo-picker result (the speed-dial icon the edit dialog saves from savedState).
 */
class ExplorerCallback(private val activity: SpeedDialExplorerActivity, private val kind: Byte) :
    OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    // menu_explorer holds no item, so no click is handled here.
    override fun onMenuItemClick(item: MenuItem): Boolean = false

    override fun onActivityResult(result: Any?) {
        val uri = result as? Uri ?: return
        try {
            val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
            // Stored as PNG bytes, the form SpeedDialEntity keeps its icon in.
            activity.savedState = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
