// Named by the Java start path's Koin modules (ServiceDefinitions kind 15); members from that definition.
// log: the privacy screen's clear-data flags dialog (PrivacyClickHandler, LoggerDefaults.dispatch).
// createIntent: the SessionManager bean that AppModules binds to the same definition (the window's action 99, berry://sessions).
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.tab.ui.activity.SessionsActivity;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

public class DefaultLogger implements LoggerDefaults, SessionManager {

    /** The sessions screen, which the window starts for a result. */
    @Override
    public Intent createIntent() {
        return new Intent(KoinJavaComponent.<Context>get(Context.class), SessionsActivity.class);
    }

    /**
     * One check box per kind of data (bit i = row i of clear_data_items) over the given flags; OK hands the
     * checked flags to the callback. The boolean (true unless the on-exit entry asks) shows in no caller's result.
     */
    public final void log(ActivityContext context, String title, int flags, boolean showNow, Function1 callback) {
        String[] items = context.getResources().getStringArray(R.array.clear_data_items);
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = (flags & (1 << i)) != 0;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int result = 0;
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            result |= 1 << i;
                        }
                    }
                    callback.invoke(result);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
