package unnamed;

import java.util.List;

/**
 * A page's camera/microphone request waiting for the app's runtime permissions: the resources already
 * allowed, and those granted only if the user grants their permission.
 */
public final class PendingPermissionAction {
    public final PermissionRequestWrapper permissionRequest;
    public final List<String> grantedResources;
    public final List<String> pendingResources;

    public PendingPermissionAction(PermissionRequestWrapper permissionRequest, List<String> grantedResources, List<String> pendingResources) {
        this.permissionRequest = permissionRequest;
        this.grantedResources = grantedResources;
        this.pendingResources = pendingResources;
    }
}
