// Named only by DialogClickHandler2 kind 4 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.DialogFragment;

/** A dialog editing one toolbar layout: the kind replaces a row of [layout], then closes it. */
public class ToolbarLayoutDialog extends DialogFragment {
    public static final ToolbarLayoutDialogCompanion Companion = new ToolbarLayoutDialogCompanion();

    private ToolbarLayoutResult layout;

    public final ToolbarLayoutResult getLayout() {
        return layout;
    }

    public final void setLayout(ToolbarLayoutResult layout) {
        this.layout = layout;
    }

    public final void close() {
        dismiss();
    }
}
