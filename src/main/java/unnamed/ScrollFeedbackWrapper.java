/*
 * Forwards scroll-limit and scroll-progress events from the u35 interface, unchanged, to a
 * platform ScrollFeedbackProvider bound to one NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements u35 {
	public final ScrollFeedbackProvider feedbackProvider;

	public ScrollFeedbackWrapper(NestedScrollView scrollView) {
		// The provider is created once here for this view and reused for every later event.
		feedbackProvider = ScrollFeedbackProvider.createProvider(scrollView);
	}

	@Override
	public final void onScrollLimit(int deltaX, int deltaY, int effectiveDeltaX, boolean isDragGesture) {
		feedbackProvider.onScrollLimit(deltaX, deltaY, effectiveDeltaX, isDragGesture);
	}

	@Override
	public final void onScrollProgress(int deltaX, int deltaY, int effectiveDeltaX, int effectiveDeltaY) {
		feedbackProvider.onScrollProgress(deltaX, deltaY, effectiveDeltaX, effectiveDeltaY);
	}
}
