// The listener of the site permission dialog (PermissionDialog.getListener2(), DialogConfirmListener): its parent
// SiteFragment, through SiteSettingsListener; the dialog's delete and save go through the fragment (deleteEntry, getViewModel).
package unnamed;

public interface PermissionListener {
}
