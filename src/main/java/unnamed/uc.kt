// Stands for Material's ExtendedFloatingActionButton.Size, which is package-private, so no join can extend it:
// l is getWidth, b getHeight, e and f the two paddings, n getLayoutParams (TextViews is the only implementer).
package unnamed

import android.view.ViewGroup

interface uc {
    fun l(): Int

    fun b(): Int

    fun e(): Int

    fun f(): Int

    fun n(): ViewGroup.LayoutParams
}
