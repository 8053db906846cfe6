// The project's dialog helper: sets the positive and negative buttons and shows the dialog.
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

fun AlertDialog.Builder.positive(
    positiveRes: Int,
    positiveListener: DialogInterface.OnClickListener?,
    negativeRes: Int,
    negativeListener: DialogInterface.OnClickListener?,
): AlertDialog = setPositiveButton(positiveRes, positiveListener).setNegativeButton(negativeRes, negativeListener).show()
