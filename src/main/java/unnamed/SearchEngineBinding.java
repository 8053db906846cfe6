package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the search engine list (layout search_engine_entry), as ItemAdapter's kind 1 builds it:
 * the engine's icon with its state indicator over it, its name and its URL template.
 */
public final class SearchEngineBinding implements ViewBinding {
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView name;
    public final TextView url;
    public final ConstraintLayout root;

    public SearchEngineBinding(ImageView icon, ImageView indicator, TextView name, TextView url, ConstraintLayout root) {
        this.icon = icon;
        this.indicator = indicator;
        this.name = name;
        this.url = url;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
