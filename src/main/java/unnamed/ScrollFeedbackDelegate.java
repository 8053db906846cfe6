/*
 * Implements ScrollFeedbackListener by forwarding scroll-limit and scroll-progress events, with
 * their arguments unchanged, to a platform ScrollFeedbackProvider created for a NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackDelegate implements ScrollFeedbackListener {
  public final ScrollFeedbackProvider provider;

  public ScrollFeedbackDelegate(NestedScrollView view) {
    // One provider is created per view and reused for every event.
    this.provider = ScrollFeedbackProvider.createProvider(view);
  }

  @Override
  public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    provider.onScrollLimit(inputDeviceId, source, axis, isStart);
  }

  @Override
  public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
  }
}
