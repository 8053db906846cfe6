package unnamed;

import com.google.android.material.sidesheet.SideSheetDialog;

/**
 * The trend-keyword side sheet's row handler (controller, sheet): SearchDialogFragment hands it to
 * the sheet's adapter. A tapped row closes the sheet; what the row then opens is in no file.
 */
public final class SheetItemHandler {
    public final SuggestionSheetController controller;
    public final SideSheetDialog sheet;

    public SheetItemHandler(SuggestionSheetController controller, SideSheetDialog sheet) {
        this.controller = controller;
        this.sheet = sheet;
    }

    public final void onItemClick(int position, Object item) {
        sheet.dismiss();
    }
}
