package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** The page fields a tab's stored data exposes: its URL and title, both settable. */
interface PageInfo {
    var url: String?
    var title: String?

    companion object {
        /** Saves a group action's pages (its URL actions) as bookmarks, each titled by its name or else its URL. */
        suspend fun group(context: Context, actions: List<Action>) {
            val store = GlobalContext.get().get<BookmarkStore>()
            withContext(Dispatchers.IO) {
                groupActions(actions).forEach { store.add(it.url, it.name ?: it.url) }
            }
        }
    }
}
