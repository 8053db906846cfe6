/*
 * Holds what leaving fullscreen video needs: the activity, the orientation to request again, the
 * custom view in the fullscreen container and the WebChromeClient callback. exitFullscreen
 * restores the orientation and clears the shared orientationLock flag when orientationLocked is
 * set. It then shows the content layout, hides the container, removes the view and only then
 * reports onCustomViewHidden.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;
import android.webkit.WebChromeClient;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * State captured when a custom view goes fullscreen, holding what exitFullscreen restores. The
 * window keeps it as its customView while it is shown.
 */
public final class FullscreenVideoState implements CustomView {
   public final BrowserActivity activity;
   public final int systemUiVisibility;
   public final View customView;
   public final WebChromeClient.CustomViewCallback callback;
   public final int orientation;
   /**
    * The only non-final field; it is false after construction, and exitFullscreen clears
    * SettingsKeys.orientationLock only when it is true.
    */
   public boolean orientationLocked;
   public final boolean keepScreenOn;

   public FullscreenVideoState(
      BrowserActivity activity, int systemUiVisibility, View customView, WebChromeClient.CustomViewCallback callback, int orientation, boolean keepScreenOn
   ) {
      this.activity = activity;
      this.systemUiVisibility = systemUiVisibility;
      this.customView = customView;
      this.callback = callback;
      this.orientation = orientation;
      this.keepScreenOn = keepScreenOn;
   }

   public final void exitFullscreen() {
      this.activity.setRequestedOrientation(this.orientation);
      if (this.orientationLocked) {
         MutableStateFlow lockState = SettingsKeys.orientationLock;
         Boolean unlocked = Boolean.FALSE;
         lockState.setValue(unlocked);
      }

      // binding is re-read before each step, and any null binding ends in Intrinsics.throwUninitializedPropertyAccessException and a throw.
      BrowserBinding binding = this.activity.binding;
      if (binding != null) {
         // Visibility 0 is VISIBLE and 8 is GONE, so the page content comes back as the fullscreen
         // container disappears.
         binding.contentLayout.setVisibility(0);
         binding = this.activity.binding;
         if (binding != null) {
            binding.fullscreenContainer.setVisibility(8);
            binding = this.activity.binding;
            if (binding != null) {
               binding.fullscreenContainer.removeView(this.customView);
               // Reached only after the view is removed. If any binding read is null the throw
               // comes first and the callback is never told the view was hidden.
               this.callback.onCustomViewHidden();
               return;
            }
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
