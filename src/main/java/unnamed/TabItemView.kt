package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.tab.model.TabData

/**
 * One tab of the tab toolbar: the tab's title, drawn selected while its tab is the one shown.
 * Width, text size and text colour come from the tab toolbar settings.
 */
class TabItemView(val activity: BrowserActivity, parent: ViewGroup, val tabId: Int) {
    val context = activity
    val binding = TabItemBinding2.inflate(LayoutInflater.from(activity), parent)

    /** The configured text colour; null (empty or unparsable setting) leaves the default colour. */
    val textColor: Int?

    init {
        val settings = AppContainer.instance.tabToolbarSettings
        val colorText = settings.textColor.getValue(settings, TabToolbarSettings.properties[12]) as String
        textColor = if (colorText.isEmpty()) null else try {
            Color.parseColor(colorText)
        } catch (e: IllegalArgumentException) {
            null
        }
        binding.titleText.setTextColor(textColor ?: context.getColor(R.color.item_text_default))
        binding.titleText.textSize = settings.textSize.getValue(settings, TabToolbarSettings.properties[11]) as Float
        val width = settings.itemWidth.getValue(settings, TabToolbarSettings.properties[10]) as Int
        binding.root.layoutParams = ViewGroup.LayoutParams(DimensionUtils.dpIntToPx(width), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setTabData(tabData: TabData) {
        binding.titleText.text = tabData.title ?: tabData.url
        (activity.tabToolbar as? TabToolbarView)?.requestSync()
    }

    /** Shows the live tab: its title (the URL until the page has one) and its selection. */
    fun bindTab(tab: BrowserTab) {
        binding.titleText.text = tab.title ?: tab.url
        bindState(tab)
        (activity.tabToolbar as? TabToolbarView)?.requestSync()
    }

    fun bindState(tab: BrowserTab) {
        binding.root.isSelected = activity.tabManager.currentTab === tab
    }

    /** The page's favicon before the title; null removes it. */
    fun setIcon(icon: Bitmap?) {
        binding.titleText.leftIcon = icon?.let { BitmapDrawable(context.resources, it) }
        (activity.tabToolbar as? TabToolbarView)?.requestSync()
    }

    /** The tab left the screen: the item is no longer drawn selected. */
    fun detach(tab: BrowserTab) {
        binding.root.isSelected = false
    }
}
