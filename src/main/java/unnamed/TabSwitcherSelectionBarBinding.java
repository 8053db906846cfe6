/*
 * Inflates the selection bar layout and holds its count label and eight buttons as final fields,
 * so the dialogs can bind the selection actions and the count without view lookups. Only inflate
 * finds the views; the constructor stores them in the order given, and getRoot hands back the root
 * the dialogs add in place of the main bar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/**
 * Binding of layout tab_switcher_selection_bar: the bar shown instead of the main bar while tabs
 * are being selected (count and the selection actions TabSwitcherDialog and TabSwitcherDialog2 bind).
 */
public final class TabSwitcherSelectionBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countText;
    public final MaterialButton cancelButton;
    public final MaterialButton selectAllButton;
    public final MaterialButton closeSelectedButton;
    public final MaterialButton closeOthersButton;
    public final MaterialButton leadingButton;
    public final MaterialButton middleButton;
    public final MaterialButton trailingButton;
    public final MaterialButton extraButton;

    /**
     * The ten parameters are positional, and after the root and count label come eight
     * MaterialButtons in a row, so a caller passing views by hand must keep this order or the
     * button fields swap with no error.
     */
    public TabSwitcherSelectionBarBinding(ConstraintLayout root, TextView countText, MaterialButton cancelButton, MaterialButton selectAllButton,
            MaterialButton closeSelectedButton, MaterialButton closeOthersButton, MaterialButton leadingButton, MaterialButton middleButton,
            MaterialButton trailingButton, MaterialButton extraButton) {
        this.root = root;
        this.countText = countText;
        this.cancelButton = cancelButton;
        this.selectAllButton = selectAllButton;
        this.closeSelectedButton = closeSelectedButton;
        this.closeOthersButton = closeOthersButton;
        this.leadingButton = leadingButton;
        this.middleButton = middleButton;
        this.trailingButton = trailingButton;
        this.extraButton = extraButton;
    }

    public static TabSwitcherSelectionBarBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so it stays detached until a dialog adds the root
        // to its container.
        View view = inflater.inflate(R.layout.tab_switcher_selection_bar, null, false);
        // The layout's root must be a ConstraintLayout or the cast throws; ids the layout lacks
        // give null fields.
        return new TabSwitcherSelectionBarBinding((ConstraintLayout) view, view.findViewById(R.id.countText),
                view.findViewById(R.id.cancelButton), view.findViewById(R.id.selectAllButton), view.findViewById(R.id.closeSelectedButton),
                view.findViewById(R.id.closeOthersButton), view.findViewById(R.id.leadingButton), view.findViewById(R.id.middleButton),
                view.findViewById(R.id.trailingButton), view.findViewById(R.id.extraButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
