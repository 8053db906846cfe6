// Stands for androidx.core.view.ViewGroupKt's children iterator (ViewGroup.iterator()); its callers pass kind 8 only.
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator

class x(kind: Int, group: ViewGroup) : MutableIterator<View> by group.iterator()
