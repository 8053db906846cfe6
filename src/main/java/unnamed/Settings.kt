package unnamed

/** App-wide download settings read by DownloadService. */
object Settings {
    /** Whether a finished download also shows a toast. */
    @JvmStatic
    var notifyOnComplete: Boolean = false

    /** The stroke-gesture settings browser/widget GestureFrameLayout reads (the window's BrowserSettings). */
    @JvmStatic
    val gesture: GestureSettings = GestureSettings

    object GestureSettings {
        val isVisibleGesture: Boolean
            get() = AppContainer.INSTANCE.browserSettings.getStrokeGestureVisible()

        /** The lowest prediction score that runs a gesture (stroke_gesture_threshold). */
        val minGestureScoreToMatch: Float
            get() = AppContainer.INSTANCE.browserSettings.getStrokeGestureThreshold()
    }
}
