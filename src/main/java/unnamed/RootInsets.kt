// Join: androidx.core.view.ViewCompat.getRootWindowInsets under the name AppInitHandler's insets kinds call.
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun getRootWindowInsetsCompat(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)
