package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.view_browser.RootConstraintLayout
import jp.prideto.berrybrowser.view_browser.ToolbarCoordinatorLayout

/**
 * The views of the browser window's layout, in the order the window passes them. The window also
 * reads them by their roles: the seven toolbar slots are the containers a toolbar is placed in
 * (top, bottom, left, right, top and bottom scrolling, floating), the two panels hold the
 * find-in-page bar at the top or bottom, the message line shows the overlay text, and the overlay
 * frame holds the tab's page view. The menu is offset by the toolbars beside it (the panels).
 */
class BrowserBinding(
    val root: RootConstraintLayout,
    @JvmField val appBar: AppBarLayout,
    val contentFrame: FrameLayout,
    val gestureFrame: FrameLayout,
    val messageLayout: LinearLayout,
    val messageText: TextView,
    val rootLayout: RootConstraintLayout,
    val firstPanel: LinearLayout,
    val secondPanel: LinearLayout,
    val firstToolbarSlot: LinearLayout,
    val secondToolbarSlot: LinearLayout,
    val thirdToolbarSlot: LinearLayout,
    val fourthToolbarSlot: LinearLayout,
    val fifthToolbarSlot: LinearLayout,
    val sixthToolbarSlot: LinearLayout,
    val seventhToolbarSlot: LinearLayout,
    val toolbarCoordinator: ToolbarCoordinatorLayout,
    val overlayFrame: FrameLayout
) : ActivityBinding(secondToolbarSlot, appBar, overlayFrame) {
    /** Snackbars sit above the bottom toolbar slot (ActivityBinding; BrowserActivityTask 4). */
    override val anchorView: android.view.View get() = secondToolbarSlot

    /** The window's content that a fullscreen custom view covers: hidden at show, shown again at exit. */
    @JvmField val contentLayout: AppBarLayout = appBar
    /** Holds a page's fullscreen custom view (video) over the whole window; gone otherwise. */
    @JvmField val fullscreenContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.fullscreenContainer)!!
    /** The same container under FullscreenSession's name (a join). */
    @JvmField val customViewContainer: FrameLayout = fullscreenContainer
    val gestureLayout get() = gestureFrame
    val contentBackground get() = contentFrame
    val webviewContainer get() = overlayFrame
    val overlayText get() = messageText
    val overlayBars get() = messageLayout
    val findInPageTop get() = firstPanel
    val findInPageBottom get() = secondPanel
    val toolbarTop get() = firstToolbarSlot
    val toolbarBottom get() = secondToolbarSlot
    val toolbarLeft get() = thirdToolbarSlot
    val toolbarRight get() = fourthToolbarSlot
    val toolbarTopScrolling get() = fifthToolbarSlot
    val toolbarBottomScrolling get() = sixthToolbarSlot
    val toolbarFloating get() = seventhToolbarSlot
    val toolbarTopFixed get() = firstToolbarSlot
    val toolbarBottomFixed get() = secondToolbarSlot
    val topPanel get() = firstToolbarSlot
    val bottomPanel get() = secondToolbarSlot
    val leftPanel get() = thirdToolbarSlot
    val rightPanel get() = fourthToolbarSlot
    val footer get() = sixthToolbarSlot
    /** ThemeColorController's view behind the status bar: the app bar, which the window draws under it. */
    @JvmField val statusBarView: android.view.View = appBar
    /** ThemeColorController's view by the navigation bar: the bottom toolbar slot. */
    @JvmField val navigationBarView: android.view.View = secondToolbarSlot
}
