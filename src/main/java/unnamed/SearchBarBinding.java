package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view.PlainEditText;

/**
 * View binding of layout search_bar: ExpandableSearchBar's bar (its root is also the container the bar moves
 * between header positions): background, leading engine button with its icon, the query field, the trailing
 * button and the two expand indicators.
 */
public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backgroundView;
    public final ConstraintLayout container;
    public final FrameLayout leadingButton;
    public final ImageView iconView;
    public final PlainEditText editText;
    public final MaterialButton trailingButton;
    public final ImageView expandIndicator;
    public final ImageView expandIndicatorReversed;

    public SearchBarBinding(ConstraintLayout root, ImageView backgroundView, ConstraintLayout container, FrameLayout leadingButton,
            ImageView iconView, PlainEditText editText, MaterialButton trailingButton, ImageView expandIndicator,
            ImageView expandIndicatorReversed) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.container = container;
        this.leadingButton = leadingButton;
        this.iconView = iconView;
        this.editText = editText;
        this.trailingButton = trailingButton;
        this.expandIndicator = expandIndicator;
        this.expandIndicatorReversed = expandIndicatorReversed;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.search_bar, null, false);
        int[] ids = {R.id.backgroundView, R.id.leadingButton, R.id.iconView, R.id.editText, R.id.trailingButton,
                R.id.expandIndicator, R.id.expandIndicatorReversed};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        ConstraintLayout root = (ConstraintLayout) view;
        return new SearchBarBinding(root, (ImageView) view.findViewById(R.id.backgroundView), root,
                (FrameLayout) view.findViewById(R.id.leadingButton), (ImageView) view.findViewById(R.id.iconView),
                (PlainEditText) view.findViewById(R.id.editText), (MaterialButton) view.findViewById(R.id.trailingButton),
                (ImageView) view.findViewById(R.id.expandIndicator), (ImageView) view.findViewById(R.id.expandIndicatorReversed));
    }
}
