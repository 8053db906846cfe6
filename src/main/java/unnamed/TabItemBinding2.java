/*
 * Wraps the item_tab_toolbar layout. inflate builds the view without attaching it, finds its
 * required title view and returns both as one binding. getRoot then hands the FrameLayout to the
 * caller, which adds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view_browser.TitleTextView;

/** View binding of item_tab_toolbar: one tab of the tab toolbar and its title. */
public final class TabItemBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final TitleTextView titleText;

    public TabItemBinding2(FrameLayout rootView, TitleTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false keeps the row out of the parent's tree, so the parent only supplies layout
     * parameters and the caller must add the root itself.
     */
    public static TabItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_tab_toolbar, parent, false);
        TitleTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        // A layout without title_text fails here, and the message carries that id's resource name.
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
        }
        return new TabItemBinding2((FrameLayout) rootView, titleText);
    }
}
