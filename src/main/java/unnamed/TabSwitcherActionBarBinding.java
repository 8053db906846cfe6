/*
 * Inflates the tab switcher's main bar layout once and keeps its tab row and six buttons as final
 * fields, so the dialogs wire listeners through fields rather than looking views up. The
 * constructor only stores the views it is handed; inflate is the factory that finds them, and
 * getRoot returns the same root it cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import jp.prideto.berrybrowser.R;

/**
 * Binding of layout tab_switcher_action_bar: the tab switcher's main bar (the regular/private tab
 * row and its buttons) that TabSwitcherDialog and TabSwitcherDialog2 add to their containers.
 */
public final class TabSwitcherActionBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final MaterialButton viewModeButton;
    public final MaterialButton plusButton;
    public final MaterialButton menuButton;
    public final MaterialButton searchButton;
    public final MaterialButton closeButton;
    public final MaterialButton extraButton;

    public TabSwitcherActionBarBinding(ConstraintLayout root, TabLayout tabLayout, MaterialButton viewModeButton, MaterialButton plusButton,
            MaterialButton menuButton, MaterialButton searchButton, MaterialButton closeButton, MaterialButton extraButton) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewModeButton = viewModeButton;
        this.plusButton = plusButton;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.extraButton = extraButton;
    }

    public static TabSwitcherActionBarBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the view comes back detached and the
        // caller must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.tab_switcher_action_bar, null, false);
        // findViewById yields null for an id the layout lacks, so a missing view shows up later as
        // a null field rather than here; the arguments follow the constructor's parameter order.
        return new TabSwitcherActionBarBinding((ConstraintLayout) view, view.findViewById(R.id.tabLayout),
                view.findViewById(R.id.viewModeButton), view.findViewById(R.id.plusButton), view.findViewById(R.id.menuButton),
                view.findViewById(R.id.searchButton), view.findViewById(R.id.closeButton), view.findViewById(R.id.extraButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
