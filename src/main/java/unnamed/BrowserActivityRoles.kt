package unnamed

import android.graphics.drawable.Drawable

// Roles that BrowserActivity lists among its supertypes and that no other file names: nothing
// holds the activity through them, so each role has only the members BrowserActivity overrides.
// (TabManagerListener and ContextMenuListener, whose members take the live tab, have own files.)

interface ActionIconProvider {
    fun getActionIcon(action: Action): Drawable?
}
interface BrowserActionHost
interface BrowserAppListener
interface BrowserAppListenerHost
interface BrowserStateListener
interface BrowserUiHost
interface ChromeListener
interface ContextListener
interface CustomToolbarCallback
interface CustomToolbarListener
interface DialogCallback
interface DialogLauncherCallback
interface DialogListener
interface ExternalActionCallback
interface FindInPageCallback
interface FindInPageListener
interface FindListener
interface FloatingMenuCallback
interface FloatingViewCallback
interface FloatingViewListener
interface FullscreenHost
interface GestureControllerCallback
interface GestureOverlayListener
interface KeyListener
interface LifecycleHelper
interface LoggerProvider
interface MediaListener
interface MenuListener
interface MenuWindowListener
interface MousePointerCallback
interface NavigationCallbacks
interface NavigationListener
interface OverlayHost
interface OverlayListener {
    fun showOverlayText(action: Action)

    fun hideOverlayText()
}
interface PageCallback
interface PermissionHandler
interface QuickControlCallback
interface QuickControlListener
interface ScrollerCallback
interface SearchCallback
interface SearchListener
interface ShareHandler
interface ShareListener
interface ShortcutListener
interface StringProvider
interface TabCallback
interface TabEventListener
interface TabFragmentListener
interface TabStateListener
interface TabSwapListener {
    fun swapTabs(from: Int, to: Int)
}
interface TabToolbarCallback
interface TabToolbarListener
interface TextDialogListener
interface ThemeListener
interface TouchActionCallback
interface TouchActionListener
interface UrlToolbarCallback
interface UrlToolbarListener
interface ViewActionListener
interface WebViewHost
interface WebViewListener
