package unnamed

/** Whether this app holds the browser role, as DefaultBrowserRoleChecker reports it. */
interface DefaultBrowserStatus

/** The app holds the browser role. */
object RoleHeldState : DefaultBrowserStatus

/** No browser role on this device (API below 29, or the role is not available). */
object RoleUnavailableState : DefaultBrowserStatus
