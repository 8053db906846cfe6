// CoroutineBlock kinds 5 and 8's names for members of existing classes, imported by CoroutineBlock.kt
// only, so that these generic names (id, findByHost ...) do not leak into the package.
package unnamed.blockkinds

import unnamed.FilterListEntityDao
import unnamed.FilterListsFragment
import unnamed.SettingsDao
import unnamed.SiteSettingsEntry

/** The stored site-settings row of [host], or null (the settings table is keyed by host). */
suspend fun SettingsDao.findByHost(host: String): SiteSettingsEntry? = getAll().firstOrNull { it.host == host }

/** A site-settings row's identity: its host, the table's key (SettingsDao.key). */
val SiteSettingsEntry.id: String
    get() = host

/**
 * Kind 5's row for [host] with the existing row's key [id] (or 0 for a new one; the settings upsert matches by host
 * either way). GUESS: no file shows which permission [value] sets, so the row keeps the defaults.
 */
fun SiteSetting(host: String, value: Any?, id: Any?, mask: Int): SiteSettingsEntry = SiteSettingsEntry(host)

/** Kind 8's filter-list DAO: the one behind the fragment's own store (AdBlockEntityDaoImpl). */
val FilterListsFragment.filterListDao: FilterListEntityDao
    get() = getController().dao
