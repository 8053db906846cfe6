package unnamed;

import android.content.DialogInterface;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A choice dialog's item listener, built as (kind, callback, source). BrowserSettingsFragment's
 * kinds: 2 (search engine) hands the picked engine's id (the setting is looked up by id:
 * SearchEngineList.getEngine; source is the provider whose list has the shown order) and 14
 * (suggestion source) the picked index to their SelectionCallback; 15 (trends country) hands the country
 * code of the picked locale (source is the locale list in shown order) to the country callback.
 * Each closes the dialog first. The other kinds that files build (ThemePickerDialog 4,
 * SiteSettingsController 8, FilterDialogFragment 13, MenuListFragment 21, ActionClickListener 22,
 * UserScriptInfoDialog) show no body in any file.
 */
public final class ClickActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object callback;
    public final Object source;

    public ClickActionListener(int kind, Object callback, Object source) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                dialog.dismiss();
                ((Function1) callback).invoke(((SearchEngineProvider) source).viewModel.get(which).getId());
                return;
            case 14:
                dialog.dismiss();
                ((Function1) callback).invoke(which);
                return;
            case 15:
                dialog.dismiss();
                Locale locale = (Locale) ((List) source).get(which);
                ((Function1) callback).invoke(locale.getCountry());
                return;
            default:
                throw new UnsupportedOperationException("ClickActionListener kind " + kind + " is in no file");
        }
    }
}
