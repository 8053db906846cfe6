package unnamed

import android.view.View
import android.view.ViewGroup

// the view itself, then every view below it
fun ViewChildrenCollector(root: View): Sequence<View> = sequence {
    yield(root)
    // Only a ViewGroup has children; any other view yields just itself.
    if (root is ViewGroup) {
        yieldAll(ViewTreeIterator(ChildViewIterator(root)))
    }
}
