// Named only by DeleteItemAction kind(s) 7, 8, 11, 14, 18 and 27 that no file creates; members from those calls.
package unnamed

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/** Kinds 8 and 11: loads a site's icon by address (null when there is none). */
interface IconProviderImpl {
    suspend fun loadIcon(url: String): Any?
}

/** Kinds 7, 14 and 18: adds the start page's initial items from the remote settings into its dao. */
interface InitialItemsLoaderImpl {
    val config: Any?
    val dao: Any?

    fun load()
}

/** Kind 7: the remote settings, switched on or off, with string values by key. */
interface RemoteSettingsImpl {
    val enabled: StateFlow<Boolean>

    fun getString(key: String): String
}

/** Kind 27: the app's named storage directories. */
interface StorageDirectoriesImpl {
    fun directory(name: String): File
}

/** Kinds 8 and 11: looks up an installed app's entry by its component (null when not installed). */
interface AppInfoProviderImpl {
    suspend fun loadAppInfo(component: android.content.ComponentName): AppIconInfo?
}

/** The looked-up app's icon (kinds 8 and 11 turn it into a bitmap). */
interface AppIconInfo {
    val icon: android.graphics.drawable.Drawable?
}
