package unnamed;

import android.content.DialogInterface;

/**
 * The OK of DetailsFragment's template picker dialog (MenuItemDialogClickListener kind 1 creates it with kind 2).
 * What the picked number (1 to 10) does to the template shows in no file, so OK only closes the dialog.
 */
public final class PickerClickHandler implements DialogInterface.OnClickListener {
    public final DetailsFragment fragment;
    public final GestureTemplate template;
    public final PickerHolder holder;
    public final byte kind;

    public PickerClickHandler(DetailsFragment fragment, GestureTemplate template, PickerHolder holder, byte kind) {
        this.fragment = fragment;
        this.template = template;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
