/*
 * Fills an IndicatorState's two text views from a FileEditorActivity, loading each text on the IO
 * dispatcher and assigning it only after the load returns.
 */
package unnamed

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun setPrimaryText(views: IndicatorState, activity: FileEditorActivity) {
    views.primaryText.text = withContext(Dispatchers.IO) {
        loadFileEditorInfo(activity)
    }
}

private suspend fun setSecondaryText(views: IndicatorState, activity: FileEditorActivity) {
    views.secondaryText.text = withContext(Dispatchers.IO) {
        loadFileEditorDetails(activity)
    }
}
