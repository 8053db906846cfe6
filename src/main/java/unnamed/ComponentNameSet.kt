package unnamed

import android.content.ComponentName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComponentNameSet(val store: FileStore) : ComponentNameStore, MutableSet<ComponentName> by mutableSetOf() {

    val lock = CoroutineScopeHolder()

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
