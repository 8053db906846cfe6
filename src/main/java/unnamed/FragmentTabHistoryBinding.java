/*
 * Gathers the tab history sheet's root and its four child views in one object. The dialog can then
 * wire the three buttons and fill the list without looking each view up again.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of TabHistoryDialogFragment's sheet: back, clear and forward buttons over the tab's history list. */
public final class FragmentTabHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton clearButton;
    public final MaterialButton forwardButton;
    public final RecyclerView recyclerView;

    /**
     * The fields are final and set only here, so a binding never points at other views later; no
     * argument is checked for null.
     */
    public FragmentTabHistoryBinding(ConstraintLayout root, MaterialButton backButton, MaterialButton clearButton, MaterialButton forwardButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.forwardButton = forwardButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
