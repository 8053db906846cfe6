package unnamed

import android.content.Context

/** The ad-block bean the browser window injects; it opens the ad-block screens with [context]. */
interface AdBlockStore {
    val context: Context
}
