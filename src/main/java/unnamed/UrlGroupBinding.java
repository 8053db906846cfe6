package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of UrlGroupActivity's screen: add button and the URL group list; variant is the layout kind its caller passes. */
public final class UrlGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final byte variant;

    public UrlGroupBinding(ConstraintLayout root, FloatingActionButton addButton, RecyclerView recyclerView, byte variant) {
        this.root = root;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
