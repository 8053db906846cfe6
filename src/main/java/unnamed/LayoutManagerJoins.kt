// Join: androidx.recyclerview.widget.LinearLayoutManager.getReverseLayout under the short name t that the search bars read.
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

/** True when the list is laid out from the bottom (LinearLayoutManager.reverseLayout). */
val LinearLayoutManager.t: Boolean
    get() = reverseLayout
