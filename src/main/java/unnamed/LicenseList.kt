package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The licences screen's list load, started in the activity's scope once its list is on screen: the
 * bundled artifact list is decoded off the main thread (LoadLicensesContinuation), then shown; when it
 * cannot be read or decoded, a toast says so and the list stays empty.
 */
fun loadLicenses(adapter: MultiTypeRecyclerAdapter, activity: LicensesActivity): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val load = LoadLicensesContinuation(activity, null) as suspend CoroutineScope.() -> List<*>?
    val licenses = withContext(Dispatchers.IO, load)
    if (licenses != null) {
        adapter.setItems(licenses)
    } else {
        ViewUtils.makeToastFromRes(activity, 2131886667).show()
    }
}
