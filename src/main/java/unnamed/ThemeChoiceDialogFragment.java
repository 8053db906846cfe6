/*
 * Dialog fragment offering a choice of night mode: automatic, dark or light. It builds the labels
 * and the matching NightModeOption list in the same order, so the clicked position picks the
 * option. Both are handed, together with this fragment, to the click listener, and the view model
 * is obtained lazily through a data store delegate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class ThemeChoiceDialogFragment extends BaseDialogFragment {
    public final LazyValue viewModel;

    public ThemeChoiceDialogFragment() {

        this.viewModel = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 15));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        String[] themeEntries = {getString(2131887107), getString(2131886391), getString(2131886578)};
        List themeEntryList = BundleUtil.listOf(themeEntries);
        // This order must match the labels above, because the clicked index selects from this
        // list.
        NightModeOption[] themes = {NightModeOption.AUTO, NightModeOption.DARK, NightModeOption.LIGHT};
        List themeList = BundleUtil.listOf(themes);

        String[] themeEntriesArray = (String[]) themeEntryList.toArray(new String[0]);
        Context context = this.requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952556);
        dialogBuilder.setTitleRes(2131887129);
        dialogBuilder.setItemList(themeEntriesArray, new DialogClickListener2(themeList, this, (byte) 8));
        dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
        return dialogBuilder.create();
    }
}
