// OpenUrlAction case 2 is CoroutineBlock kind 2's twin (the bundled filter-list sync): its names join onto the
// classes written for that kind in CoroutineBlockKinds.kt (decision 48).
package unnamed

typealias LoadFilterListEntitiesTask = LoadSavedDefaultsBlock
typealias SaveFilterListEntitiesTask = SaveDefaultsBlock
typealias FilterListTask = FilterListTaskBlock

/** The filter-list dao under case 2's name. */
val FilterListManager.filterListDao: FilterListManager.Dao
    get() = dao

/** The filter settings (autoUpdate) under case 2's name. */
val FilterListManager.options: FilterListManager.Settings
    get() = settings
