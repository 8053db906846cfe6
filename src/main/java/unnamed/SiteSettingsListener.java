// SiteSettingsPermissionDialog's listener type (its delegate's KClass): the parent SiteFragment, as ClickHandler's casts show; no file calls a member through it.
package unnamed;

public interface SiteSettingsListener extends PermissionState {
}
