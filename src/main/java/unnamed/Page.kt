package unnamed

import android.content.res.Resources

/**
 * A page of the tree that the list screens open and walk (DispatchCallback's currentPage and its parents,
 * PreferenceTreeCoroutine's children walk, ItemSelectionTracker's selection by id, the widget's page label).
 * No file shows an implementation; the members are those its callers use.
 */
interface Page : Iterable<Any?> {
    val id: Long

    fun getLabel(resources: Resources): String
}
