package unnamed

import android.content.Context
import android.content.Intent
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity

/**
 * The browser window's [ResourceStore]: its resource pages (berry://resource-manager, resource-list,
 * resource-settings) open the resource screen, the one the app starts for resources (BA's
 * berry://resources page, the URL router's resource route and the settings' "resources" item all open
 * ResourcesActivity). The screen is named by class, as the window names the bookmarks screen.
 * build() is the share chooser's result broadcast, kept inside this app.
 */
class DefaultResourceStore(private val context: Context) : ResourceStore {
    private fun resourcesIntent(): Intent = Intent().setClassName(context, RESOURCES_ACTIVITY)

    override fun createResourcesIntent(): Intent = resourcesIntent()

    override fun createSettingsIntent(): Intent = resourcesIntent()

    override fun createListIntent(): Intent = resourcesIntent()

    /** Action 57, the main menu's last default row (MainMenuItems): the settings screen (GUESS: no file names its screen). */
    override fun open(): Intent = Intent(context, SettingsActivity::class.java)

    override fun build(): Intent = Intent().setPackage(context.packageName)

    companion object {
        const val RESOURCES_ACTIVITY = "jp.prideto.berrybrowser.resource.ui.activity.ResourcesActivity"
    }
}
