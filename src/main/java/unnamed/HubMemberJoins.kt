// Thin joins for the hubs (ServiceFactory, SuspendTaskRunner, AppWidgetCoroutine, BrowserSuspendLambda): each name stands for the class named on its line.
package unnamed

import android.content.Context
import android.net.Uri

/** UriSourceFactory.resolveSource under the name SuspendTaskRunner kind 2 calls: the source a stored folder Uri opens as. */
object Documents {
    @JvmStatic
    fun open(context: Context, uri: Uri): SourceUri? = UriSourceFactory.resolveSource(context, uri)
}

/** PermissionCompat.getDefaultDownloadFolder under the name SuspendTaskRunner kind 2 calls. */
object StorageDefaults {
    @JvmStatic
    fun defaultUri(): Uri = PermissionCompat.getDefaultDownloadFolder()
}

/** SuspendTaskRunner kind 0's fragment: the userscript list, whose picked file is imported (kind 20 imports from a URL into the same list). */
typealias ImportFragment = UserscriptFragment

/** BrowserSuspendLambda kind 24's resolver: the download-uri store that holds the app context (DownloadUriManager). */
typealias DownloadUriResolver = DownloadUriManager

/** kotlin.Enum.ordinal under the name SuspendTaskRunner kind 17 calls (a when over an enum). */
object EnumSupport {
    @JvmStatic
    fun ordinalOf(value: Enum<*>): Int = value.ordinal
}

/**
 * SuspendTaskRunner kind 8's store: the ItemSelectionTracker that BrowserTaskLambda kind 27 hands it (the bookmark dialog's
 * recent-folder store, whose ids LaunchBlock 23 writes to recent_folder_ids.txt); members in RecentFolderJoins.kt.
 */
typealias RecentFolders = ItemSelectionTracker

/** SuspendTaskRunner kind 20's parse-and-save step: CoroutineBlock's (source, owner, input, 13) kind, addScript (the script inserted, the new list put in the Ref). */
typealias ParseEntriesTask = CoroutineBlock
