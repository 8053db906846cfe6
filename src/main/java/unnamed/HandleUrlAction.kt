/*
 * Runs two actions for one site name on a SiteFragment: resetting its list after loading, and
 * showing a permission dialog for that name's entry.
 */
package unnamed

class HandleUrlAction(val owner: SiteFragment, private val name: String) {

    suspend fun resetList() {
        val fragment = owner
        val signal = fragment.loadSignal
        // Waits for the load signal, so the list is reset only after loading.
        Closeables.await(signal)
        fragment.getBinding().list.m0(0)
        // Only an empty name posts the extra runnable to the list.
        if (name.length == 0x0) {
            val binding = fragment.getBinding()
            val runnable = DispatchRunnable2(29, fragment)
            binding.list.post(runnable)
        }
    }

    suspend fun showEntry() {
        val source = (owner.settingsSource as Lazy<*>).value as SiteSettingsDataSource
        val entry = source.getEntry(name)
        // Fall back to a fresh entry when none is stored for this name
        val shown = entry ?: SiteSettingsEntry(name)
        PermissionDialog(shown, false).N(owner.getChildFragmentManager(), null)
    }

}
