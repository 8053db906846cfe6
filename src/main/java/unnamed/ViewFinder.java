// Stands for androidx.viewbinding.ViewBindings: each find* forwards to findChildViewById.
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findViewOrNull(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** A task already finished with the result (Play services Tasks.forResult), as TaggedCallback hands it on. */
    public static PendingTask completed(Object result) {
        return new PendingTask(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    /** androidx.paging's cachedIn (CachedPagingDataKt.cachedIn), R8-merged into this class: the downloads list's paging flow, cached in the view model's scope. */
    public static FlowCollectorWrapper stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return new FlowCollectorWrapper(androidx.paging.CachedPagingDataKt.cachedIn(flow, scope));
    }

    /** Pixels as dp over the display's density (ViewUtilsKt.pxToDp), under the name ThumbnailGenerator sizes thumbnails by. */
    public static float convertPxToDp(int px, android.util.DisplayMetrics metrics) {
        return ViewUtilsKt.pxToDp(px, metrics);
    }
}
