// FetchItemsAction writes allow_pattern rows through AdBlockListFragment2's repository (fragment.dao) under these names.
package unnamed

/** The repository's base writes (CoroutineDaoBase), as PreferenceSync calls them. */
suspend fun AllowPatternRepository.update(entity: AllowPattern) = updateItem(entity)

suspend fun AllowPatternRepository.delete(entity: AllowPattern) = deleteItem(entity)

suspend fun AllowPatternRepository.insert(entity: AllowPattern): Long = insertItem(entity)
