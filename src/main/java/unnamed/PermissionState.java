// PermissionDialog's listener type (getListener2, its delegate's KClass): the parent SiteFragment, through
// SiteSettingsListener; DialogConfirmListener hands it on as the PermissionListener.
package unnamed;

public interface PermissionState extends PermissionListener {
}
