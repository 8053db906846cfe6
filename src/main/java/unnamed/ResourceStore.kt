package unnamed

import android.content.Intent

/**
 * The browser window's resource pages (berry://resource-manager, resource-settings, resource-list, the open action 57)
 * and the share chooser's result broadcast (action 83, build()); DefaultResourceStore implements it.
 */
interface ResourceStore {
    fun createResourcesIntent(): Intent
    fun createSettingsIntent(): Intent
    fun createListIntent(): Intent
    fun open(): Intent
    fun build(): Intent
}
