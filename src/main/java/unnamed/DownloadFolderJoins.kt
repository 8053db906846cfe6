// DownloadFolderFragment's names for classes that the tree holds under other names.
package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/** The prefix alignment listener (DownloadPathDialog's name). */
typealias PrefixAlignmentListener = PrefixAlignListener

/** The folder field's watcher: ValidatingTextWatcher kind 8 is DownloadFolderFragment's path check. */
typealias TextChangeHandler = ValidatingTextWatcher

/** createTabFragment's listener delegate (the fragment's parent or activity of [type]) read as a typed property. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> FragmentFactory.bindListener(fragment: Fragment, type: KClass<T>): ReadOnlyProperty<Any?, T> =
    createTabFragment(fragment, type) as ReadOnlyProperty<Any?, T>
