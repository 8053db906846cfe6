// TextProcessorFragment's app list as DeleteItemAction kinds 25/26 build it (live: ItemsLoader kind 2); members from those calls.
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/** The text-processing apps the fragment lists: its view model is that set of components. */
val TextProcessorFragment.componentNames: Set<ComponentName>
    get() = viewModel

/** Looks up each listed component through the package manager. */
val TextProcessorFragment.appInfoProvider: AppInfoProviderImpl
    get() = PackageAppInfoProvider(requireContext())

/** An installed activity by its component; null when the app is no longer installed. */
class PackageAppInfoProvider(private val context: Context) : AppInfoProviderImpl {
    override suspend fun loadAppInfo(component: ComponentName): AppIconInfo? {
        val packageManager = context.packageManager
        val info = try {
            packageManager.getActivityInfo(component, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return InstalledAppInfo(info, info.loadLabel(packageManager), info.loadIcon(packageManager))
    }
}

/**
 * Filters of loaded apps. Kind 12 (DeleteItemAction 26's filterNot) is true for an app that could
 * not be loaded (null), so only installed apps stay. Kind 1 (SuspendTaskRunner's launcher apps,
 * built with its activity): no file shows what it drops, so it keeps every app.
 */
class AppFilter(private val owner: Any?, private val kind: Int) : (Any?) -> Boolean {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(app: Any?): Boolean = if (kind == 12) app == null else true
}

/** Kind 10: the loaded app (InstalledAppInfo) as the list's ActivityInfoSource row. */
class AppEntryMapper(private val kind: Int) : (Any?) -> ActivityInfoSource {
    override fun invoke(app: Any?): ActivityInfoSource = app as ActivityInfoSource
}
