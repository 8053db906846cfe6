// Named only by BrowserActivityTask kind 8 (another window version's lines); members from those calls.
package unnamed

/** A tab's own options: optOut keeps the tab out of the tab mode when that mode follows each tab (mode 1). */
class TabOptions {
    @JvmField var optOut = false

    // Named only by PageNavigator.navigate (the home page on a new tab); no file sets it.
    @JvmField var homePageDisabled = false
}
