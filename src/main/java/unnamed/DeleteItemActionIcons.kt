// DeleteItemAction kind 11 (SpeedDialExplorerActivity's item icon; no creator): the activity's site-icon and app-info
// lookups, as kind 8 reads them on the edit dialog: the app's favicon store (Koin FaviconManager) and the package manager.
package unnamed

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import org.koin.java.KoinJavaComponent

val SpeedDialExplorerActivity.iconProvider: IconProviderImpl
    get() = FaviconIconProvider(KoinJavaComponent.get(FaviconManager::class.java) as FaviconLoaderImpl)

val SpeedDialExplorerActivity.appInfoProvider: AppInfoProviderImpl
    get() = PackageAppInfoProvider(this)
