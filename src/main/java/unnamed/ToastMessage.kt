package unnamed

import android.content.Context
import android.widget.Toast

/** Makes the short toast of a string resource (ImportExportTask's status messages). */
object ToastMessage {
    @JvmStatic
    fun makeToastFromRes(context: Context, resId: Int): Toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
}
