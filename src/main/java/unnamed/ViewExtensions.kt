// The project's context helpers: toasts and permission checks.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat

// A short toast, not yet shown.
fun Context.toast(resId: Int): Toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)

// Shows the text in a short toast.
fun Context.toastText(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

// The image with a tint from a colour state list resource (Utils.setTintedImage).
fun ImageView.setTintedImage(resId: Int, context: Context, tintResId: Int) = Utils.setTintedImage(this, resId, context, tintResId)

/** Inflates [layoutResId] with this group's context (DialogUtils.inflate), as ActionButtonAdapter2 calls it. */
fun android.view.ViewGroup.inflate(layoutResId: Int, root: android.view.ViewGroup?, attachToRoot: Boolean): android.view.View =
    DialogUtils.inflate(this, layoutResId, root, attachToRoot)
