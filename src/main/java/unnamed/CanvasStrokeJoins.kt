// Thin joins for CanvasStrokeHelper's supertypes and kind 6, onto Play services' public client API;
// and the interfaces whose library originals are not public (named only by CanvasStrokeHelper, whose
// kinds implementing them no file creates; members from its overrides).
package unnamed

import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.BaseGmsClient

typealias ConnectionReportCallbacks = BaseGmsClient.ConnectionProgressReportCallbacks

typealias ServiceConnectionResult = ConnectionResult

typealias RemoteServiceClient = BaseGmsClient<*>

// Named only by CanvasStrokeHelper (no file creates the kinds that implement it); members from those overrides.
interface StateChangeListener {
    fun onStateChanged(state: Int)

    fun onStateSettled(state: Int)
}

// Named only by CanvasStrokeHelper (no file creates the kinds that implement it); members from those overrides.
interface ProgressListener {
    fun onProgress(state: Int, fraction: Float)
}

// Named only by CanvasStrokeHelper: RecyclerView's child-bounds callback (ViewBoundsCheck.Callback is package-private);
// members from its overrides.
interface ChildBoundsCallback {
    fun getChildAt(index: Int): View

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}
