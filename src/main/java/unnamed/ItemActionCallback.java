/*
 * Declares two item callbacks: one shows a rename dialog, one reports selection.
 */
package unnamed;

import android.content.Context;

public interface ItemActionCallback {
    void showRenameDialog(Context context, ExecutorWrapper onRenameListener, ItemInfo itemInfo);

    void onItemSelected(ItemInfo itemInfo);
}
