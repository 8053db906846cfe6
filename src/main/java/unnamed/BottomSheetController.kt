package unnamed

/** The bottom sheet bean the browser window injects. */
interface BottomSheetController
