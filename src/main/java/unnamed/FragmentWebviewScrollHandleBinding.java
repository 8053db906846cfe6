/*
 * Inflates the scroll handle layout and wraps its frame and handle. inflate builds the view tree
 * with no parent, then bind looks up the handle child and stops with an exception if the layout
 * lacks it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/**
 * View binding of fragment_webview_scroll_handle: the fast scroller's frame and its handle, as
 * ScrollHandleController and BrowserActivity use them.
 */
public final class FragmentWebviewScrollHandleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View scrollHandle;

    public FragmentWebviewScrollHandleBinding(FrameLayout rootView, View scrollHandle) {
        this.rootView = rootView;
        this.scrollHandle = scrollHandle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with attach false returns the frame detached, so the caller must add getRoot
     * to a container itself.
     */
    public static FragmentWebviewScrollHandleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_webview_scroll_handle, null, false));
    }

    public static FragmentWebviewScrollHandleBinding bind(View rootView) {
        View scrollHandle = ViewBindings.findChildViewById(rootView, R.id.scroll_handle);
        // A layout without scroll_handle raises NullPointerException naming the missing id,
        // instead of building a binding with a null handle.
        if (scrollHandle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.scroll_handle)));
        }
        // The cast expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentWebviewScrollHandleBinding((FrameLayout) rootView, scrollHandle);
    }
}
