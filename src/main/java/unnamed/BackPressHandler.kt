package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * A one-shot handler the browser window runs, and then drops, on the next back press. It keeps the window it was made
 * for (SwitchLambda kind 5 reads it).
 */
abstract class BackPressHandler {
    @JvmField var activity: BrowserActivity? = null

    abstract fun handle()
}
