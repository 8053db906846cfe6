// OpenUrlAction case 2 is CoroutineBlock kind 2's twin (the bundled filter-list sync): its names join onto the
// classes written for that kind in CoroutineBlockKinds.kt.
package unnamed

typealias LoadFilterListEntitiesTask = LoadSavedDefaultsBlock
typealias SaveFilterListEntitiesTask = SaveDefaultsBlock
typealias FilterListTask = FilterListTaskBlock
