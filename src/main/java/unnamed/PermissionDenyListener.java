/*
 * The Block button of a page's camera or microphone prompt: on click, the site's entry gets BLOCK
 * for every capture the prompt named, that entry is saved through the permission manager, and the
 * page's request is denied. The static remember step takes the answer as an argument, so it does
 * not depend on this listener's fields.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

/** The permission prompt's Block button: the site keeps BLOCK for the prompted captures and the request is denied. */
public final class PermissionDenyListener implements DialogInterface.OnClickListener {
    public final PermissionRequestWrapper request;
    public final List<String> promptResources;
    public final SiteSettingsEntry sitePermissions;
    public final BrowserPermissionManager permissionManager;

    public PermissionDenyListener(PermissionRequestWrapper request, List<String> promptResources, SiteSettingsEntry sitePermissions,
                                  BrowserPermissionManager permissionManager) {
        this.request = request;
        this.promptResources = promptResources;
        this.sitePermissions = sitePermissions;
        this.permissionManager = permissionManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The answer is stored before the request is denied, so the site's BLOCK setting is saved
        // even when deny triggers more work.
        remember(this.permissionManager, this.sitePermissions, this.promptResources, DownloadPriority.BLOCK);
        this.request.deny("denied by user");
    }

    // Stores the user's answer for each prompted capture in the site's settings.
    static void remember(BrowserPermissionManager permissionManager, SiteSettingsEntry site, List<String> resources, DownloadPriority choice) {
        // Only the two capture resources change the entry. Other resource names are skipped, a
        // resource listed twice sets the same choice twice, and an empty list still saves the
        // entry unchanged.
        for (String resource : resources) {
            if (resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                site.camera = choice;
            } else if (resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                site.microphone = choice;
            }
        }
        // Saved once after the loop, so camera and microphone are written together in a single
        // save.
        permissionManager.saveSitePermissions(site);
    }
}
