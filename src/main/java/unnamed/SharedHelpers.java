// An R8-merged holder of static helpers; here only applyNegativeButton (FileUtils2.showWithNegativeButton: the negative button, then show), as LongClickHandler2 calls it.
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyNegativeButton(AlertDialog.Builder builder, int textResId, DialogInterface.OnClickListener listener) {
        FileUtils2.showWithNegativeButton(builder, textResId, listener);
    }

    /** R8's unboxed enum value (ordinal + 1) back to the ordinal that the callers' switches use. */
    public static int toIndex(int value) {
        return value - 1;
    }
}
