// Named only by the Java start path's Koin modules (ModuleTypeFilter kinds below: each is a type that one singleOf
// definition is also bound under); no file shows more of them.
package unnamed

/** ModuleTypeFilter kind 0. */
interface EventRecorder

/** ModuleTypeFilter kind 1. */
interface UpdateService

/** ModuleTypeFilter kind 5. */
interface ResourceResolver

/** ModuleTypeFilter kind 8. */
interface ImportService

/** ModuleTypeFilter kind 11. */
interface SubscriptionStore

/** ModuleTypeFilter kind 12. */
interface UrlResolver

/** ModuleTypeFilter kind 14. */
interface AllowListStore

/** ModuleTypeFilter kind 15. */
interface AccountService

/** ModuleTypeFilter kind 19. */
interface CookieService

/** ModuleTypeFilter kind 20. */
interface LogExporter

/** ModuleTypeFilter kind 21. */
interface BackupService

/** ModuleTypeFilter kind 22. */
interface FilterService

/** ModuleTypeFilter kind 23. */
interface ProxyService

/** ModuleTypeFilter kind 24. */
interface HostsService
