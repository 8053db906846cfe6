// Bean type of the Java start path's Koin modules: ModuleLoader binds FeatureBeanFactory kind 11 (TabStorage) under it as
// a secondary type (FactoryDefinitionF 19's ContextHelper is the TabRepository bean). Members: the tab store's suspend
// calls that TabStorage overrides. ClickHandler only casts a dialog listener to it; SaveFileTask's
// ActivityProvider.type is another shape (left).
package unnamed

import androidx.collection.MutableIntList
import jp.prideto.berrybrowser.tab.model.TabData

interface ActivityProvider {
    suspend fun loadTabData(): List<TabData>

    suspend fun saveTabData(tabs: List<TabData>)

    suspend fun saveTab(snapshot: TabSnapshot)

    suspend fun listStates(): MutableIntList

    suspend fun deleteStates(ids: MutableIntList)

    suspend fun saveClosedTabs(tabs: List<ClosedTab>)

    suspend fun loadClosedTabs(): List<ClosedTab>

    suspend fun loadClosedTabState(tabs: List<ClosedTab>)

    // Named only by SaveFileTask, which no file creates: the serializer it writes the saved action with.
    companion object {
        val type: kotlinx.serialization.KSerializer<Action> get() = IdPolymorphicSerializer
    }
}
