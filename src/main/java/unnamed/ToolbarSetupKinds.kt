// Named only by ToolbarSetupContinuation kinds 5, 19, 21 and 23 that no file creates; members from those calls.
package unnamed

import androidx.fragment.app.Fragment

/** Kind 21's icon picker: a screen whose resources hold the pickable icons (array 2130903062). */
abstract class IconPickerFragment : Fragment()

/** Kind 19: the default search engine, whose url the remote "default_search_engine_url" replaces when set. */
abstract class SearchEngineDefaults {
    abstract val config: Any?
    abstract val searchEngine: Engine

    interface Engine {
        var url: String
    }
}

/** Kind 23: the search engines, whose autocomplete source url the remote "default_autocomplete_source_url" replaces when set. */
abstract class SearchEngines {
    abstract val config: Any?
    abstract val autocompleteSource: Source

    interface Source {
        var url: String
    }
}

/** Kind 5's result: the total size in bytes of the cache files it counted. */
class SizeResult(@JvmField val bytes: Long)
