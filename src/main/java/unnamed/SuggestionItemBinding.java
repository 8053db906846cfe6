/*
 * Builds a suggestion row from its layout and keeps the row's views in fields, so an adapter can
 * reach them without looking them up again. inflate is the entry point: it inflates the layout,
 * finds each child by id and passes them to the constructor, then sets endIcon separately.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/** View binding of a search suggestion row (layout/suggestion_item), as ActionButtonAdapter binds it. */
public final class SuggestionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final TextView secondaryView;
    public final MaterialButton actionButton;
    // ItemAdapter3's names for the title and the action button, and its news marker.
    public final TextView text;
    public final MaterialButton startButton;
    /**
     * Not final, because inflate assigns it after construction; a binding made through the
     * constructor alone leaves it null.
     */
    public ImageView endIcon;

    public SuggestionItemBinding(ConstraintLayout root, View container, ImageView icon, TextView title,
            TextView secondaryView, MaterialButton actionButton) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.secondaryView = secondaryView;
        this.actionButton = actionButton;
        // These share the same view objects as title and actionButton, so a change made through
        // either name shows on one view.
        this.text = title;
        this.startButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates without attaching to parent; the adapter's holder adds the root. */
    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.suggestion_item, parent, false);
        // findViewById returns null for an id the layout lacks, and the constructor stores that
        // null unchanged.
        SuggestionItemBinding binding = new SuggestionItemBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.secondaryView), rootView.findViewById(R.id.actionButton));
        binding.endIcon = rootView.findViewById(R.id.endIcon);
        return binding;
    }
}
