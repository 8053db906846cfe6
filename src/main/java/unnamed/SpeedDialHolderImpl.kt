package unnamed

import androidx.fragment.app.FragmentManager

/** The window's speed-dial bean (the project names it): [add] opens the edit dialog on the page, which saves it as a new entry. */
class SpeedDialHolderImpl : SpeedDialHolder {
    override fun add(fragmentManager: FragmentManager, url: String, title: String) {
        SpeedDialEditDialogFragment(SpeedDialEditEntity(title, url, 0, 51), false, null, 14).show(fragmentManager, null)
    }
}
