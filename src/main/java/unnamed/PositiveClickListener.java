package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import java.util.Collections;

/**
 * The OK button of three confirm dialogs, by kind: 0, SpeedDialEditDialogFragment's edit dialog (the entry with the
 * typed name and URL and the icon bytes shown, upserted through the SpeedDialDao its listener property holds); 1, its
 * "remove icon" confirm (as DialogActionListener2 kind 27 drops AddShortcutDialogFragment's icon); 11,
 * SortedListFragment's clear-all confirm (the shown list emptied, every domain rule deleted).
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public PositiveClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SpeedDialEditDialogFragment fragment = (SpeedDialEditDialogFragment) target;
                SpeedDialEntity entry = fragment.getEntry();
                SpeedDialEditBinding binding = fragment.getBinding();
                SpeedDialEntity edited = new SpeedDialEntity(entry.id, entry.createdAt, textOf(binding.urlEditText.getText()),
                        textOf(binding.nameEditText.getText()), fragment.iconBytes, entry.rank);
                ConfirmedWrites.saveSpeedDial(AppHelpers.lifecycleScopeOf(fragment.requireActivity()), (SpeedDialDao) fragment.listenerHolder.getValue(), edited);
                break;
            }
            case 1: {
                SpeedDialEditDialogFragment fragment = (SpeedDialEditDialogFragment) target;
                fragment.iconBytes = null;
                fragment.iconBitmapDelegate.setValue(fragment, SpeedDialEditDialogFragment.PROPERTIES[4], null);
                fragment.getBinding().iconButton.setImageDrawable(null);
                break;
            }
            default: {
                SortedListFragment fragment = (SortedListFragment) target;
                if (fragment.adapter != null) {
                    fragment.adapter.submitList(Collections.emptyList());
                }
                ConfirmedWrites.deleteAllDomainRules(AppHelpers.lifecycleScopeOf(fragment));
                break;
            }
        }
    }

    private static String textOf(Editable text) {
        return text == null ? "" : text.toString();
    }
}
