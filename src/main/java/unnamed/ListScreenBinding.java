package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds one screen's root layout, button and list. getRoot hands back the ConstraintLayout as a
 * plain View.
 */
public final class ListScreenBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final MaterialButton button;

    public final RecyclerView recyclerView;

    public ListScreenBinding(ConstraintLayout root, MaterialButton button,
            RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
