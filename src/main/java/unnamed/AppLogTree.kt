package unnamed

import android.content.Context
import timber.log.Timber

/** The log tree BerryBrowserApplication plants: messages go to logcat, tagged with the calling class. */
class AppLogTree(context: Context) : Timber.DebugTree()
