// Named only by BrowserActivityTask kinds 0/4/else and two Java readers of BrowserActivity.binding (another window
// version's lines); members from those calls.
package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The browser window's binding as the other window version reads it (BrowserBinding is it): the slot of the
 * snackbar shown last, the view snackbars sit above, and the answers to the two runtime-permission requests.
 */
abstract class ActivityBinding(
    /** The bottom toolbar slot: ComponentHolder3 pads the page by the bottom bar's insets while it shows. */
    @JvmField val bottomBar: View,
    /** The top app bar: ComponentHolder3 pads the page's bottom by its height while the bars show. */
    @JvmField val toolbar: View,
    /** Where the tabs' views go (TabManagerBridge adds and removes them; BrowserActivity's webviewContainer). */
    @JvmField val content: android.view.ViewGroup
) : ActivityBindingBase() {
    /** The snackbar shown last over the window; no file stores one. */
    @JvmField val snackbarContainer = SnackbarSlot()

    /** The view that the window's snackbars are anchored above. */
    abstract val anchorView: View

    class SnackbarSlot {
        @JvmField var snackbar: Snackbar? = null
    }

    companion object {
        /** The answer to the notification-permission request: the download starters wait on PermissionRequester's results. */
        @JvmField val notificationPermissionResult = PermissionResult(PermissionRequester.notificationResults)

        /** The answer to the storage-permission request: the download starters wait on StoragePermission's results. */
        @JvmField val storagePermissionResult = PermissionResult(StoragePermission.results)
    }
}

/** One runtime permission's answers: emit (as a FlowCollector) and the launcher's callback hand one on. */
class PermissionResult(val results: MutableSharedFlow<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = results.emit(value)

    fun post(granted: Boolean) {
        results.tryEmit(granted)
    }
}

/** Asks the user for one runtime permission (b = launch) and posts the answer to [result]. */
class PermissionLauncher(activity: ComponentActivity, result: PermissionResult) {
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { result.post(it) }

    fun b(permission: String) = launcher.launch(permission)
}
