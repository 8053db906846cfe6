// Named only by MenuActionHandler (no file creates it): the owner whose scope runs its image-share jobs.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * MenuActionHandler's image sharing: cases 171/172 launch the share jobs in the lifecycle scope of
 * this owner (ContextMenuActionHandler's DownloadHost plays the same part there).
 */
public final class ImageShareLauncher {
    public final LifecycleOwner owner;

    public ImageShareLauncher(LifecycleOwner owner) {
        this.owner = owner;
    }
}
