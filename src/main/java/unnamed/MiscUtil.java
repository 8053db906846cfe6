// An R8-merged holder of static helpers; here only setNegativeButtonAndShow (FileUtils2.showWithNegativeButton: the negative button, then show), as FilterListFragment calls it.
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class MiscUtil {
    private MiscUtil() {
    }

    public static void setNegativeButtonAndShow(AlertDialog.Builder builder, int textResId, DialogInterface.OnClickListener listener) {
        FileUtils2.showWithNegativeButton(builder, textResId, listener);
    }
}
