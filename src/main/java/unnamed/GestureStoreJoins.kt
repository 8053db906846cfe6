// Names that StrokeGestureLoader and SessionItemList's gesture tasks use for the gesture store (LazyHolder2, GestureRepository).
package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/** StrokeGestureLoader's owner: the LazyHolder2 that DataModuleDefinitions hands SessionItemList (a store and the Json). */
typealias HolderOwner = LazyHolder2

/** The gesture file's Json: LazyHolder2's lazy value (ValueSupplier2 kind 18 builds it). */
@Suppress("UNCHECKED_CAST")
val LazyHolder2.serializer: Lazy<Json>
    get() = lazyValue as Lazy<Json>

/** The app's named directory ("settings"), as the FileDirectoryProvider that Koin binds (FileCache) makes it. */
fun FileStore.getSettingsDir(name: String): File = GlobalContext.get().get<FileDirectoryProvider>().getDirectory(name)
