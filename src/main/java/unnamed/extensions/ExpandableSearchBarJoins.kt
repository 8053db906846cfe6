// Named only by ExpandableSearchBar (the search bar of another version, which no file creates); members from those
// calls. The Java classes of these names are other things: these are Kotlin factory functions,
// in their own package (imported by ExpandableSearchBar) so that they are no candidates in other files of unnamed.
package unnamed.extensions

import android.view.View
import android.widget.PopupMenu
import jp.prideto.berrybrowser.search.model.SearchEngine
import unnamed.*

/** The bar's leading (engine icon) button: a popup of the engines; a pick selects it and redraws the bar's icon. */
fun MenuClickListener3(fragment: SearchDialogFragment2, bar: ExpandableSearchBar): View.OnClickListener =
    View.OnClickListener { view ->
        val popup = PopupMenu(fragment.requireContext(), view)
        for (engine in fragment.viewModel.items) {
            engine as SearchEngine
            popup.menu.add(engine.name).setOnMenuItemClickListener {
                fragment.viewModel.selectIndex(engine.id)
                bar.updateIcon()
                true
            }
        }
        popup.show()
    }

/** The bar's trailing button: clears the query (MenuAndClearClickListener's clear branch for the other bar). */
fun MenuClickListener3(bar: ExpandableSearchBar, fragment: SearchDialogFragment2): View.OnClickListener =
    View.OnClickListener { bar.setQuery("") }

/** The trailing button's long press (kind 4): no file shows its work, so it is not consumed. */
@Suppress("UNUSED_PARAMETER")
fun LongClickHandler(kind: Int, bar: ExpandableSearchBar): View.OnLongClickListener = View.OnLongClickListener { false }

/** The settings ExpandableSearchBar reads its start state from: the suggestion settings (search_address_multiline). */
fun AppContainer.settings(): Any = suggestionSettings

/** Whether the search bar starts expanded: the suggestion settings' search_address_multiline, as AppContext reads it. */
val ConnectivityMonitor.expandSearchBar: Boolean
    get() = AppContext.instance.getSettings().addressMultiline
