package unnamed

/** The snackbar ImportExportTask dismisses when its job ends (ImportExportJob's Snackbar). */
typealias FabSnackbar = com.google.android.material.snackbar.Snackbar

/** Set when restored settings need the app restarted but no activity is attached to do it. */
object RestartState {
    @JvmField
    var pending: Boolean = false
}
