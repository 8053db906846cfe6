// Named only by DialogClickHandler2 kind 5 that no file creates; members from those calls.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The permission dialog's host, whose lifecycle scope the permission is saved in. */
public class PermissionPrompt {
    public LifecycleOwner owner;
}
