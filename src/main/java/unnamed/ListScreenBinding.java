/*
 * Holds the views of a list screen: the root ConstraintLayout, an add button and a RecyclerView.
 * One constructor takes a MaterialButton and the other a FloatingActionButton.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListScreenBinding implements ViewBinding {

    public final ConstraintLayout root;


    /**
     * The field is typed as View because the two constructors store different button classes, so
     * callers must cast it to use button-specific methods.
     */
    public final View button;

    public final RecyclerView recyclerView;

    public ListScreenBinding(ConstraintLayout root, MaterialButton button,
            RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    /** LanguageFragment's form: its layout's add button is a FloatingActionButton (kind 1, the only kind created). */
    public ListScreenBinding(ConstraintLayout root, FloatingActionButton button, RecyclerView recyclerView, byte kind) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the ConstraintLayout passed to whichever constructor was used.
        return root;
    }
}
