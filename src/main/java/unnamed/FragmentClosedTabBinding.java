/*
 * Keeps the closed-tabs sheet's ConstraintLayout root, dismiss button and tab recycler exactly as
 * handed to the constructor; nothing is looked up or checked here.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of layout fragment_closed_tab: the closed-tabs sheet (dismiss button and tab list). */
public final class FragmentClosedTabBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonDismiss;
    public final RecyclerView recyclerTab;

    public FragmentClosedTabBinding(ConstraintLayout root, MaterialButton buttonDismiss, RecyclerView recyclerTab) {
        this.root = root;
        this.buttonDismiss = buttonDismiss;
        this.recyclerTab = recyclerTab;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
