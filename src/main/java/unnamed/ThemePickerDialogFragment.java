/*
 * Shows a dialog listing theme names and hands clicks to DialogClickListener2 along with the
 * untranslated theme keys; the cancel button has no listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class ThemePickerDialogFragment extends BaseDialogFragment {
    public final LazyValue themeLazy
            = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 14));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Iterable themeList = BundleUtil.listOf(new String[]
     {"DEFAULT", "Material", "Blue", "Yellow", "Red", "Purple", "Blue variant",
"Cyan", "Green", "Orange", "Pink" });
        // Sizes the list from the key collection, or uses 10 if the collection has no known size.
        ArrayList<String> themeNames
                = new ArrayList<>(IterableUtils.collectionSizeOrDefault(themeList,
         10));
        // Only DEFAULT is swapped for a localized string and other keys show as they are, so
        // positions match themeList and the listener can map a click back to its key.
        for(Object nij : themeList) themeNames.add(ErrorUtils.areEqual((String) nij, "DEFAULT") ? getString(2131886396) : (String) nij);
        Context context = requireContext();
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952556);

        builder.setTitleRes(2131886260);
        String[] themeNamesFin = themeNames.toArray(new String[0]);
        builder.setItemList(themeNamesFin, new DialogClickListener2(themeList, this, (byte) 7));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        return builder.create();
    }
}
