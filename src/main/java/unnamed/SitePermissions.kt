// SitePermissions: the site-settings row SiteSettingsEntry under the name SuspendActionCoroutine (the other version of
// FlowEmitCoroutine) hands to SettingsDao's delete / upsert: one thing under two names.
package unnamed

typealias SitePermissions = SiteSettingsEntry
