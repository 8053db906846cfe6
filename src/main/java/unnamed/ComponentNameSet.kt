package unnamed

import android.content.ComponentName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComponentNameSet(val store: FileStore) : ComponentNameStore, MutableSet<ComponentName> by mutableSetOf() {

    val lock = CoroutineScopeHolder()

    /** The lock ComponentListSaver writes settings/text_processor.txt under. */
    val mutex = kotlinx.coroutines.sync.Mutex()

    /** The app's named directories ComponentListSaver writes into: the Koin FileDirectoryProvider (the FileCache single). */
    val dataStore: FileDirectoryProvider get() = org.koin.core.context.GlobalContext.get().get()

    /** ComponentListExporter's names for the same two (the other version of ComponentListSaver). */
    val fileMutex get() = mutex
    val directoryProvider get() = dataStore

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            val set = store.readComponentNames()
            // Clearing first makes the set match storage exactly, so names removed from storage
            // disappear here.
            clear()
            addAll(set)
        }
    }

    override suspend fun persist() {
        withContext(Dispatchers.IO) {
            // The whole current set is written.
            store.writeComponentNames(this@ComponentNameSet)
        }
    }
}
