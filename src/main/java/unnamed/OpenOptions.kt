package unnamed

import jp.prideto.berrybrowser.common.model.LoadType

/** How a list of URLs is opened (BitmapLoadCoroutine kind 1, StartupWaiter's openPending): the window's LoadType. */
typealias OpenOptions = LoadType
