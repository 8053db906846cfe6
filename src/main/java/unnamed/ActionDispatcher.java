/*
 * Shows a bookmark-all dialog for a list through the fragment manager of the dispatcher's holder,
 * ignoring a show refused in the current state.
 */
package unnamed;

import java.util.List;

public interface ActionDispatcher {
    static void invokeWithList(ActionDispatcher dispatcher, List list) {
        RemoteSessionHolder holder = (RemoteSessionHolder) dispatcher;
        BaseDialogFragment dialog = new BookmarkAllDialogFragment(list, null);

        try {
            dialog.show(holder.api.getSupportFragmentManager(), null);
        } catch (IllegalStateException ignored) {
            // The dialog cannot be shown in the current state.
        }
    }
}
