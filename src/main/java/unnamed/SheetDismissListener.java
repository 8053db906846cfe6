package unnamed;

import android.content.DialogInterface;

/**
 * The trend-keyword side sheet's dismiss listener (controller, kind 0). What kind 0 does on dismissal
 * shows in no file, so it does nothing.
 */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final SuggestionSheetController controller;
    public final byte kind;

    public SheetDismissListener(SuggestionSheetController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
