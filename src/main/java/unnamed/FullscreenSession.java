/*
 * Records the state of a BrowserActivity taken when a page's custom view went fullscreen, and
 * exitFullscreen undoes part of it. exitFullscreen first puts back the saved requested
 * orientation, then clears the shared FullscreenStates flag only when fullscreenFlagSet is true.
 * It then hides the activity's custom view container, removes the stored view from it, and tells
 * the WebChromeClient callback the view is hidden. systemUiFlags and keepScreenOn are kept in
 * fields for the caller, and exitFullscreen does not read them.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenSession {
    public final BrowserActivity activity;

    public final int systemUiFlags;
    public final View customView;
    public final WebChromeClient.CustomViewCallback customViewCallback;
    public final int requestedOrientation;
    public final boolean keepScreenOn;

    /**
     * Mutable, unlike the captured fields, and false by default; exitFullscreen writes the shared
     * fullscreen flag only when this is true.
     */
    public boolean fullscreenFlagSet;

    public FullscreenSession(BrowserActivity activity, int systemUiFlags, View customView,
                             WebChromeClient.CustomViewCallback customViewCallback, int requestedOrientation, boolean keepscreenOn) {
        super();
        this.activity = activity;
        this.systemUiFlags = systemUiFlags;
        this.customView = customView;
        this.customViewCallback = customViewCallback;
        this.requestedOrientation = requestedOrientation;
        keepScreenOn = keepscreenOn;
    }

    public final void exitFullscreen() {
        activity.setRequestedOrientation(requestedOrientation);

        if (fullscreenFlagSet) {
            FullscreenStates.fullscreenFlag.j(null, false);
        }

        BrowserBinding binding = activity.binding;
        // binding is a Kotlin lateinit property on the activity, so an unset value throws
        // UninitializedPropertyAccessException naming binding instead of a bare
        // NullPointerException.
        if(binding == null ) Intrinsics.throwUninitializedPropertyAccessException("binding");

        binding.customViewContainer.setVisibility(View.GONE);

        // The binding is read and checked again before the view is removed, with the same
        // exception if it is unset.
        binding = activity.binding;
        if(binding == null ) Intrinsics.throwUninitializedPropertyAccessException("binding");

        binding.customViewContainer.removeView(customView);
        // The callback runs last, after the view has already left the container.
        customViewCallback.onCustomViewHidden();
    }


    // Named only by TabManagerBridge (another window version's lines); members from those calls.
    /** The tab whose page went fullscreen; no file sets it. */
    public int tabId;
}
