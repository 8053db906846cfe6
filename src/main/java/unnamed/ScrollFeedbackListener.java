// Supertype of MarkerValue and ScrollFeedbackDelegate: the scroll-feedback calls (as android.view.ScrollFeedbackProvider
// names them; androidx.core keeps its own such interface private), members from their two overrides.
package unnamed;

/** Told when a scroll reaches its limit or makes progress. */
public interface ScrollFeedbackListener {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
