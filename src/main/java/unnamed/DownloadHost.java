// ContextMenuActionHandler's image save/share host (its `downloads`): the lifecycle owner whose scope runs the image
// blocks of cases 171/172 (TwoArgSuspendLambda 18, ThreeArgSuspendLambda 9). ServiceFactory kind 25 hands it in as
// ProgressHolder from BrowserActivity.valueHolderJ2 (both in no file). Members from those calls.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class DownloadHost {
    public final LifecycleOwner owner;

    public DownloadHost(LifecycleOwner owner) {
        this.owner = owner;
    }
}
