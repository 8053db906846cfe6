/*
 * Holds the views of the toolbar_details layout so ToolbarTitleController can reach them through
 * these fields, and getRoot returns the ToolbarContainerLayout at the top of the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.widget_toolbar.SwipeTextButton;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

/**
 * Binding of layout toolbar_details (ToolbarTitleController): the page button and, in the details box, the marquee
 * with the title and URL buttons.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ToolbarContainerLayout root;
    public final MaterialButton button;
    public final LinearLayout details;
    public final LinearLayout marquee;
    public final LinearLayout marqueeContainer;
    public final SwipeTextButton titleButton;
    public final SwipeTextButton urlButton;

    /**
     * Each view is stored exactly as passed, with no lookup, so the caller must pass the views
     * that match these roles, in this argument order.
     */
    public ToolbarBinding(ToolbarContainerLayout root, MaterialButton button, LinearLayout details, LinearLayout marquee,
            LinearLayout marqueeContainer, SwipeTextButton titleButton, SwipeTextButton urlButton) {
        this.root = root;
        this.button = button;
        this.details = details;
        this.marquee = marquee;
        this.marqueeContainer = marqueeContainer;
        this.titleButton = titleButton;
        this.urlButton = urlButton;
    }

    /**
     * Returns the container typed as View, which is what ViewBinding asks for.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
