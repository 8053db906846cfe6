package unnamed

/**
 * Intent actions of the app's own. ACTION_HOME (DispatcherActivity: open the home page) is sent by
 * no file, so its value is the plain package-qualified name.
 */
object IntentActions {
    const val ACTION_HOME = "jp.prideto.berrybrowser.action.HOME"
}
