package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.tab.model.TabData
import kotlin.coroutines.Continuation

/**
 * The window's job after a tab's data was set on its strip item (BrowserActivity.updateTab): the
 * item's favicon follows the same tab, the live page's icon when the tab is loaded, none otherwise,
 * so no icon of the item's earlier tab stays beside the new title.
 */
class TabItemUpdateJob(activity: BrowserActivity, tabData: TabData, item: TabItemView, completion: Continuation<Unit>?) :
    WindowJob({ item.setIcon(activity.tabManager.findTab(tabData.id)?.favicon) })
