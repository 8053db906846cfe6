// Named only by SpeedDialExplorerActivity (its supertype and its Koin inject lines) and SpeedDialEditDialogFragment's
// view-model class literal; no file calls a member of them.
package unnamed

/** What the speed-dial edit dialog is opened from (SpeedDialExplorerActivity implements it). */
interface SpeedDialEditViewModel

/** Gives the explorer's pager tabs their titles (handed to TabPagerAdapter). */
interface TabTitleProvider

/** Gives the explorer's pager tabs their items (handed to TabPagerAdapter). */
interface TabItemProvider

/** The page lists the explorer shows. */
interface PageListProvider

/** The explorer's sync manager. */
interface PseudoSyncManager
