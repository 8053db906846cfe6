// Stands for androidx.core.view.OnApplyWindowInsetsListener: l is onApplyWindowInsets.
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

interface a54 : OnApplyWindowInsetsListener {
    fun l(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = l(v, insets)
}
