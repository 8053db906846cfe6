package unnamed;

import com.google.android.material.chip.Chip;
import com.google.android.material.search.SearchBar;

/**
 * The explorer binding as SpeedDialPositionHandler reads it: the view that shows the selected mode's label
 * (hintView: the search bar) and the action button that mode 3 disables (actionButton: the fixed-actions chip).
 * ActivityExplorerBinding extends it.
 */
public abstract class ActivityBinding2 {
    public final SearchBar hintView;
    public final Chip actionButton;

    protected ActivityBinding2(SearchBar hintView, Chip actionButton) {
        this.hintView = hintView;
        this.actionButton = actionButton;
    }
}
