// Stands for R8's merged kotlin Sequence class `lm` as its creators build it: kind 1 = an Iterable as a sequence
// (CoroutineTask4 kind 19, the open-with activities), kind 8 = a ViewGroup's children (CarouselItemDecoration).
// TaggedDelegate's kind 4 (the splitter's tokens) imports TokenSequence under this name.
package unnamed

import android.view.ViewGroup
import androidx.core.view.children

class lm(private val source: Any?, private val kind: Byte) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind.toInt()) {
        8 -> (source as ViewGroup).children.iterator()
        else -> (source as Iterable<*>).iterator()
    }
}
