// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder too: the same join as AlertDialogBuilder under the second name its callers use.
package unnamed;

import android.content.Context;

public class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
