// The speed-dial explorer's repository under the name BrowserCoroutineTask kind 20 reads (the
// activity's Koin speed-dial store, speedDialStore = SpeedDialRepository). Not built while the activity is not.
package unnamed

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity

/** The activity's speed-dial store, resolved on first use, as the save step (kind 20) reads it: a Lazy. */
val SpeedDialExplorerActivity.speedDialRepository: Lazy<SpeedDialRepository>
    get() = lazy { speedDialStore }

/** The same store under the name the finish step (SpeedDialFinishContinuation.kt) reads. */
val SpeedDialExplorerActivity.historyProvider: Lazy<SpeedDialRepository>
    get() = speedDialRepository
