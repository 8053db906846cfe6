/*
 * Handles the Allow button of a site permission prompt. It first stores ALLOW for the prompted
 * resources in the site's entry. It then either grants the WebView request for the already allowed
 * plus the prompted resources, or, when runtime permissions are missing, parks a
 * PendingPermissionAction on the manager and asks for those permissions.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission prompt's Allow button: the site keeps ALLOW for the prompted captures, and the request
 * is granted at once, or once the app's missing runtime permissions are answered.
 */
public final class PermissionGrantListener implements DialogInterface.OnClickListener {
    /**
     * These are the Android runtime permission names the app still lacks; when the list is empty,
     * the request is granted inside onClick.
     */
    public final List<String> missingPermissions;
    public final BrowserPermissionManager permissionManager;
    public final PermissionRequestWrapper request;
    public final List<String> allowedResources;
    public final List<String> promptResources;
    public final SiteSettingsEntry sitePermissions;

    public PermissionGrantListener(List<String> missingPermissions, BrowserPermissionManager permissionManager, PermissionRequestWrapper request,
                                   List<String> allowedResources, List<String> promptResources, SiteSettingsEntry sitePermissions) {
        this.missingPermissions = missingPermissions;
        this.permissionManager = permissionManager;
        this.request = request;
        this.allowedResources = allowedResources;
        this.promptResources = promptResources;
        this.sitePermissions = sitePermissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The choice is stored before the branch, so it is kept even when the grant has to wait on
        // runtime permissions.
        PermissionDenyListener.remember(this.permissionManager, this.sitePermissions, this.promptResources, DownloadPriority.ALLOW);
        if (this.missingPermissions.isEmpty()) {
            // The already allowed resources come first, then the prompted ones; with allowed
            // [audio] and prompted [video], the grant is [audio, video].
            ArrayList<String> resources = new ArrayList<>(this.allowedResources);
            resources.addAll(this.promptResources);
            this.request.grant("granted by user", resources.toArray(new String[0]));
            return;
        }
        // This is set before requestPermissions, so the pending action is in place when the answer
        // comes back.
        this.permissionManager.pendingRequest = new PendingPermissionAction(this.request, this.allowedResources, this.promptResources);
        this.permissionManager.requestPermissions(this.missingPermissions.toArray(new String[0]));
    }
}
