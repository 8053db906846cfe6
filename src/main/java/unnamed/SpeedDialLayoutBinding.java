/*
 * Inflates the speed-dial layout without attaching it to a parent and checks that its RecyclerView
 * is present. It then wraps the root and the list in a binding whose kind inflate always sets to
 * 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/**
 * Binding of layout speed_dial_layout (0x7f0c0186): a ConstraintLayout holding one RecyclerView.
 * kind is the caller's variant number, kept as given.
 */
public final class SpeedDialLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final int kind;

    public SpeedDialLayoutBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    public static SpeedDialLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root itself.
        View view = inflater.inflate(R.layout.speed_dial_layout, parent, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.domainRecyclerView);
        if (recyclerView == null) {
            // A layout lacking the domainRecyclerView id fails here with the resource name in the
            // message, rather than later with a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.domainRecyclerView)));
        }
        return new SpeedDialLayoutBinding((ConstraintLayout) view, recyclerView, 0);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
