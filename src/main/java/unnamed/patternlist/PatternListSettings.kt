// SuspendDispatcher kind 6's names for the ad-block pattern list's stored sort order (no file creates that kind; see
// unnamed/IntentLaunchJoins.kt): imported by SuspendDispatcher only.
package unnamed.patternlist

import unnamed.AppContainer
import unnamed.AppPreferences2
import unnamed.AppServices2

/** Kind 6's settings: the app preferences that hold the list's stored order. */
fun AppServices2.settings(): AppPreferences2 = AppContainer.INSTANCE.appPreferences2

/** Kind 6's name for the pattern list's stored sort order (its SortOrder id). */
val AppPreferences2.listSortOrder: Int
    get() = getBlockPatternSortType()
