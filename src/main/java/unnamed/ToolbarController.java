/*
 * Builds a toolbar from an inflated layout and restyles it whenever a layout mode is attached. The
 * constructor inflates the layout, requires its inner LinearLayout and keeps both in a
 * ToolbarLayoutResult2; that holder's root is the view setVisible shows and hides. attach reads
 * the mode's dark flag and orientation and lays out the root and the inner row to match. It then
 * tints every image in tintedImages with the primary color for that flag.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

public final class ToolbarController implements TransitionHost {
    public final Activity activity;
    public final BrowserActivity browserActivity;
    public final BottomSheetCallbacks callbacks;
    /**
     * Images are recolored on each attach. An image added after an attach keeps its old tint until
     * the next attach.
     */
    public final ArrayList<TintableImage> tintedImages;
    public boolean useDarkIcons;
    public List items;
    public final ToolbarLayoutResult2 toolbarHolder;
    public final ToolbarContainerLayout toolbar;

    public ToolbarController(
            Activity activity,
            BrowserActivity browserActivity,
            BottomSheetCallbacks callbacks) {
        this.activity = activity;
        this.browserActivity = browserActivity;
        this.callbacks = callbacks;

        View view = activity.getLayoutInflater().inflate(2131493223, null, false);
        LinearLayout layout = (LinearLayout) ViewFinder.findById(view, 2131296416);
        if (layout == null) {
            ViewBindingErrors.missingView(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(2131296416)));
            // throw null runs only if missingView returns. It raises a NullPointerException and
            // ends that path, so layout is non-null below.
            throw null;
        }
        ToolbarContainerLayout root = (ToolbarContainerLayout) view;
        this.toolbarHolder = new ToolbarLayoutResult2(root, layout, (byte) 0);
        this.tintedImages = new ArrayList<>();
        this.items = EmptyItems.INSTANCE;

        toolbar = root;
    }

    @Override
    public final ViewGroup getContainer() {
        return (ToolbarContainerLayout) this.toolbarHolder.root;
    }

    @Override
    public final void attach(TransitionListener layoutMode) {
        this.useDarkIcons = layoutMode.isDark();

        ToolbarLayoutResult2 holder = this.toolbarHolder;
        ((ToolbarContainerLayout) holder.root).setToolbarOrientation(layoutMode.getOrientation());

        LinearLayout urlToolbar = (LinearLayout) holder.container;
        int ordinal = layoutMode.getOrientation().ordinal();
        int orientation;
        // Orientation ordinal 0 makes the row horizontal and 1 makes it vertical. Any other
        // ordinal goes to noWhenBranchMatched and returns before the images are tinted.
        if (ordinal != 0) {
            orientation = LinearLayout.VERTICAL;
            if (ordinal != 1) {
                Failures.noWhenBranchMatched();
                return;
            }
        } else {
            orientation = LinearLayout.HORIZONTAL;
        }
        urlToolbar.setOrientation(orientation);

        // Tinting comes after the orientation step and uses the dark flag stored at the start of
        // attach. Each image gets its own ColorStateList built from that one color.
        int colorPrimary = InternalUtils.getPrimaryColor(this.activity, this.useDarkIcons);
        ArrayList<TintableImage> images = this.tintedImages;
        int size = images.size();
        for (int i = 0; i < size; i++) {
            TintableImage view = images.get(i);
            view.setImageTintList(ColorStateList.valueOf(colorPrimary));
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden toolbar also gives up its layout space.
        this.toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The browser window whose actions the toolbar's buttons run (ComponentHolder's button gestures read it as host). */
    public final BrowserActivity getHost() {
        return this.browserActivity;
    }
}
