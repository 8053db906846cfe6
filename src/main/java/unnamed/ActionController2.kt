package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * The swipe button's controller that TextViews kind 15 reads its window from, to run each gesture's action and draw its
 * icon (ActionController is the Koin bean's name for another thing). No file creates kind 15 or shows more.
 */
class ActionController2(@JvmField val activity: BrowserActivity)
