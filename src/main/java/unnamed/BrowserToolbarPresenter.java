/*
 * Inflates the toolbar layout, keeps its container and inner linear layout in bindings, and
 * reshapes both when window insets change. applyLayout sets isVertical, switches the container and
 * the linear layout to the orientation from the insets, then re-tints every icon in tintedIcons
 * with a colour chosen by isVertical, so an icon must be in that list before the call to get the
 * tint. setVisible only toggles the root between shown and removed from layout.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;

import kotlin.NoWhenBranchMatchedException;

/**
 * Presenter for the browser toolbar container layout.
 */
public final class BrowserToolbarPresenter implements WindowCallback {
    public final ToolbarContainerLayout root;
    public final BatchStatement bindings;
    public final BrowserActivity browserActivity;
    public final PreferenceRepository stateStore;
    public final Activity activity;
    public final ArrayList<SwipeableImageView> tintedIcons = new ArrayList<>();

    public Object state = EmptyItems.INSTANCE;

    /**
     * Set by {@link #applyLayout}.
     */
    public boolean isVertical;

    public BrowserToolbarPresenter(
            Activity activity,
            BrowserActivity browserActivity,
            PreferenceRepository stateStore
    ) {
        this.activity = activity;
        this.browserActivity = browserActivity;
        this.stateStore = stateStore;

        LayoutInflater inflater = activity.getLayoutInflater();
        View root = inflater.inflate(2131493222, null, false);
        LinearLayout linearLayout = (LinearLayout) JsonStreams.requireView(root, R.id.toolbar__linear_layout);
        // A missing child view fails construction at once with the view's resource name, rather
        // than failing later in applyLayout.
        if (linearLayout == null) {
            String resourceName = root.getResources().getResourceName(R.id.toolbar__linear_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // bindings.first is the root and bindings.second the linear layout; getRoot and
        // applyLayout cast them back to these types.
        bindings = new BatchStatement(9, (ToolbarContainerLayout) root, linearLayout);
        this.root = (ToolbarContainerLayout) root;
    }

    @Override
    public ViewGroup getRoot() {
        return (ToolbarContainerLayout) bindings.first;
    }

    @Override
    public void applyLayout(WindowInsetsState insets) {
        isVertical = insets.isVertical();
        ((ToolbarContainerLayout) bindings.first).setToolbarOrientation(insets.getOrientation());
        ((LinearLayout) bindings.second).setOrientation(switch (insets.getOrientation().ordinal()) {
            case 0 -> LinearLayout.HORIZONTAL;
            case 1 -> LinearLayout.VERTICAL;
            default -> throw new NoWhenBranchMatchedException();
        });
        // Must come after the isVertical update above, because the tint is resolved from it.
        int tint = ThemeColors.resolveTint(activity, isVertical);
        for (var icon : tintedIcons) {
            icon.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    /**
     * @param visible Whether to show the toolbar.
     */
    @Override
    public void setVisible(final boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        root.setVisibility(visibility);
    }
}
