// recyclerview's renamed members as ExpandableSearchBar reads them (thin join): imported by that file only.
package unnamed.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager

/** Whether the list is laid out from the end (LinearLayoutManager's reverse layout). */
val LinearLayoutManager.t: Boolean
    get() = reverseLayout
