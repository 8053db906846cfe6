// ServiceFactory kind 25 (BrowserActivity.contextMenuHandler) reads the context menu's image save/share host under this
// name (BrowserActivity.valueHolderJ2) and hands it to ContextMenuActionHandler as its DownloadHost: the same host.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class ProgressHolder extends DownloadHost {
    public ProgressHolder(LifecycleOwner owner) {
        super(owner);
    }
}
