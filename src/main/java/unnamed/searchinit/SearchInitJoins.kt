// CoroutineLambda kind 10's names (the search engines seeded once from the remote list; no creator),
// imported by CoroutineLambda.kt only: there `AppPreferences` / `AppState` stand for these holders (the Java
// AppPreferences has no static side that could be used as a value).
package unnamed.searchinit

import kotlin.reflect.KProperty
import unnamed.AppContainer

/** One value under kotlin's property-delegate names; a plain field no file sets. */
class PlainValue<T>(private var value: T) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>?): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>?, value: T) {
        this.value = value
    }
}

/** The settings kind 10 reads and writes. */
object SearchPreferences {
    fun search(): DefaultEngine = DefaultEngine

    fun general(): GeneralSettings = GeneralSettings

    fun state(): SearchState = SearchState
}

/** The default engine: the suggestion settings' search_engine_id (as SearchResetPrefs.EngineChoice.select writes it). */
object DefaultEngine {
    fun setDefault(id: Int) = AppContainer.INSTANCE.getSuggestionSettings().setSearchEngineId(id)
}

/** The general settings' default engine name (index 52, as kind 10 reads it; that version's other settings are in no file). */
object GeneralSettings {
    val searchEngineName = PlainValue("")

    @JvmField
    val delegatedProperties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(52) + GeneralSettings::searchEngineName
}

/** Whether the engines were seeded (kind 10 sets it once the remote list is merged or engines already exist). */
object SearchState {
    val searchEnginesInitialized = PlainValue(false)

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(SearchState::searchEnginesInitialized)
}

/** Kind 4's view-model state: the search dialog's ready flag (getTabState(): selectedItems). */
val unnamed.ItemSelector.state: kotlinx.coroutines.flow.StateFlow<*>
    get() = selectedItems
