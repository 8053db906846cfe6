package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** The open-target screen's views: the three URL part fields over the list of matching apps. */
public final class FragmentSelectOpenBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText schemeEditText;
    public final EditText authorityEditText;
    public final EditText pathEditText;
    public final RecyclerView recyclerView;

    public FragmentSelectOpenBinding(LinearLayout root, EditText schemeEditText, EditText authorityEditText,
            EditText pathEditText, RecyclerView recyclerView) {
        this.root = root;
        this.schemeEditText = schemeEditText;
        this.authorityEditText = authorityEditText;
        this.pathEditText = pathEditText;
        this.recyclerView = recyclerView;
    }

    public static FragmentSelectOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_select_open, parent, attachToParent);
        return new FragmentSelectOpenBinding((LinearLayout) view, view.findViewById(R.id.schemeEditText),
                view.findViewById(R.id.authorityEditText), view.findViewById(R.id.pathEditText),
                view.findViewById(R.id.recyclerView));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // Named only by DeferredRunnable kind 3 that no file creates: the list's empty-state container; the
    // layout has none, so no file sets it.
    public android.widget.FrameLayout container;
}
