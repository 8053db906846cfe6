// The project's toast helpers: a toast from a resource id or a text, not yet shown.
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.makeText(resId: Int): Toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)

fun Context.makeLong(text: CharSequence): Toast = Toast.makeText(this, text, Toast.LENGTH_LONG)

fun Context.makeToast(resId: Int): Toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)

// A detached fragment has no context and gets null.
fun Fragment.makeToast(resId: Int): Toast? = context?.makeToast(resId)
