/*
 * Seeds default toolbar and gesture settings into a ToolbarDao, using one private suspend function
 * per ToolbarButton slot. Each function casts the holder's source to ToolbarDao and reads what is
 * stored for its slot to decide whether the slot is unset. Only then does it build defaults from
 * ColorSchemeHolder.lookup ids and write them. The check differs by slot: an empty itemsFor list,
 * a missing or header item from itemFor, an empty entriesFor list, or a six-gesture SwipeSet whose
 * gestures are all headers. The functions share no state, so their relative order does not matter.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each function writes the default actions for one toolbar slot, but only if nothing has been stored for it yet.
private suspend fun mainMenu(store: DelegatingHolder) {
    // The cast throws ClassCastException when the holder's source is not a ToolbarDao, and every
    // function here relies on the same cast.
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.MAIN_MENU
    // The menu counts as set as soon as itemsFor returns any entry at all, even a header, unlike
    // the single-item slots below.
    if (dao.itemsFor(button).isNotEmpty()) return
    // These entries are nested under the first main-menu option: KeyRange(1, 54) comes first,
    // followed by three looked-up actions.
    val github: List<BaseAction> = listOf(
        KeyRange(1, 54),
        ColorSchemeHolder.lookup(2),
        ColorSchemeHolder.lookup(3),
        ColorSchemeHolder.lookup(83)
    )
    // The order of this list is the order passed on. lookup(1001) appears twice, at the second and
    // seventh positions, so both occurrences reach probe.
    val options: List<BaseAction> = listOf(
        MenuItemSpec(88, 22, github),
        ColorSchemeHolder.lookup(1001),
        ColorSchemeHolder.lookup(86),
        ColorSchemeHolder.lookup(68),
        ColorSchemeHolder.lookup(32),
        ColorSchemeHolder.lookup(129),
        ColorSchemeHolder.lookup(1001),
        ColorSchemeHolder.lookup(55),
        ColorSchemeHolder.lookup(56),
        ColorSchemeHolder.lookup(54),
        ColorSchemeHolder.lookup(99),
        ColorSchemeHolder.lookup(57),
    )
    // Only this function and urlBarCenter switch to Dispatchers.IO; the others call the dao on the
    // caller's dispatcher.
    withContext(Dispatchers.IO) {
        // The dao, the slot and the full list go to probe here, rather than to saveItem as in the
        // long-tap slots.
        probe(dao, button, options)
    }
}

private suspend fun longTapLink(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.LONG_TAP_LINK
    // A header returned by itemFor counts as nothing stored, and any other item is kept untouched.
    // itemFor must return an BaseAction, or the cast throws.
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        val options: List<BaseAction> = listOf(
            ColorSchemeHolder.lookup(105),
            ColorSchemeHolder.lookup(107),
            ColorSchemeHolder.lookup(109),
            ColorSchemeHolder.lookup(110),
            ColorSchemeHolder.lookup(159),
        )
        // The five options are wrapped in one MenuItemSpec, so the slot is stored as a single
        // item. The other long-tap menus use the same 88 and 22 arguments.
        dao.saveItem(button, MenuItemSpec(88, 22, options))
    }
}

private suspend fun longTapImage(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.LONG_TAP_IMAGE
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        val options: List<BaseAction> = listOf(
            ColorSchemeHolder.lookup(116),
            ColorSchemeHolder.lookup(119),
            ColorSchemeHolder.lookup(121),
            ColorSchemeHolder.lookup(123),
            ColorSchemeHolder.lookup(124),
        )
        dao.saveItem(button, MenuItemSpec(88, 22, options))
    }
}

private suspend fun longTapImageLink(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.LONG_TAP_IMAGE_LINK
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        // This list reuses 105, 107 and 109 from the link menu and 116, 121 and 123 from the image
        // menu.
        val options: List<BaseAction> = listOf(
            ColorSchemeHolder.lookup(105),
            ColorSchemeHolder.lookup(107),
            ColorSchemeHolder.lookup(109),
            ColorSchemeHolder.lookup(116),
            ColorSchemeHolder.lookup(121),
            ColorSchemeHolder.lookup(123),
        )
        dao.saveItem(button, MenuItemSpec(88, 22, options))
    }
}

private suspend fun tabLongTap(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.TAB_LONG_TAP
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        // Id 30 is also the BACK_BUTTON_LONG default, and 59 is also the URL_BAR_LEFT press
        // action.
        val options: List<BaseAction> = listOf(
            ColorSchemeHolder.lookup(30),
            ColorSchemeHolder.lookup(50),
            ColorSchemeHolder.lookup(59),
            ColorSchemeHolder.lookup(100),
            ColorSchemeHolder.lookup(60),
            ColorSchemeHolder.lookup(61),
        )
        dao.saveItem(button, MenuItemSpec(88, 22, options))
    }
}

private suspend fun floatingButton(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.FLOATING_BUTTON
    // For swipe-list slots, any stored SwipeSet counts as set, even one whose actions are headers;
    // only an empty list leads to saving defaults.
    val existing = dao.entriesFor(button).takeUnless { it.isEmpty() }
    if (existing == null) {
        // Only press is given, so the other gestures take the SwipeSet constructor's default
        // values.
        val options: List<SwipeSet> = listOf(
            SwipeSet(press = ColorSchemeHolder.lookup(140)),
        )
        dao.saveSwipes(button, options)
    }
}

private suspend fun urlBarLeft(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.URL_BAR_LEFT
    val existing = dao.entriesFor(button).takeUnless { it.isEmpty() }
    if (existing == null) {
        val options: List<SwipeSet> = listOf(
            SwipeSet(press = ColorSchemeHolder.lookup(59)),
        )
        dao.saveSwipes(button, options)
    }
}

private suspend fun urlBarRight(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.URL_BAR_RIGHT
    val existing = dao.entriesFor(button).takeUnless { it.isEmpty() }
    if (existing == null) {
        val options: List<SwipeSet> = listOf(
            SwipeSet(press = ColorSchemeHolder.lookup(2)),
        )
        dao.saveSwipes(button, options)
    }
}

private suspend fun urlBarCenter(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.URL_BAR_CENTER
    // fragment yields one SwipeSet for the slot. takeIf keeps it only when press, longPress and
    // all four directions are headers; otherwise existing is null.
    val existing = withContext(Dispatchers.IO) {
        fragment(dao, button)
    }.takeIf {
        (it.press as BaseAction).isHeader() && (it.longPress as BaseAction).isHeader() &&
            (it.up as BaseAction).isHeader() && (it.down as BaseAction).isHeader() &&
            (it.left as BaseAction).isHeader() && (it.right as BaseAction).isHeader()
    }
    // Here a non-null value means the slot is blank, the reverse of the null test used elsewhere.
    // For example, if only up holds a non-header action, nothing is written.
    if (existing != null) {
        val swipes = SwipeSet(
            press = ColorSchemeHolder.lookup(51),
            longPress = ColorSchemeHolder.lookup(27),
        )
        // saveSwipe writes a single SwipeSet, unlike the saveSwipes list writes, and sets only
        // press and longPress.
        dao.saveSwipe(button, swipes)
    }
}

private suspend fun urlBoxIcon(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.URL_BOX_ICON
    // Single-action slots store a plain looked-up action rather than a MenuItemSpec.
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        dao.saveItem(button, ColorSchemeHolder.lookup(142))
    }
}

private suspend fun urlBoxIconLongTap(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.URL_BOX_ICON_LONG_TAP
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        dao.saveItem(button, ColorSchemeHolder.lookup(166))
    }
}

private suspend fun tabBarLeft(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.TAB_BAR_LEFT
    val existing = dao.entriesFor(button).takeUnless { it.isEmpty() }
    if (existing == null) {
        // This one SwipeSet sets both press and longPress; id 129 also appears in the main menu
        // list.
        val options: List<SwipeSet> = listOf(
            SwipeSet(press = ColorSchemeHolder.lookup(46), longPress = ColorSchemeHolder.lookup(129)),
        )
        dao.saveSwipes(button, options)
    }
}

private suspend fun backButtonLong(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.BACK_BUTTON_LONG
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        dao.saveItem(button, ColorSchemeHolder.lookup(30))
    }
}

private suspend fun menuButton(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.MENU_BUTTON
    val existing = (dao.itemFor(button) as BaseAction).takeUnless { it.isHeader() }
    if (existing == null) {
        dao.saveItem(button, ColorSchemeHolder.lookup(87))
    }
}

private suspend fun customBar(store: DelegatingHolder) {
    val dao = store.source as ToolbarDao
    val button = ToolbarButton.CUSTOM_BAR
    val existing = dao.entriesFor(button).takeUnless { it.isEmpty() }
    if (existing == null) {
        // Each of the six entries is its own SwipeSet with only press set, and they are saved in
        // this order.
        val options: List<SwipeSet> = listOf(
            SwipeSet(press = ColorSchemeHolder.lookup(42)),
            SwipeSet(press = ColorSchemeHolder.lookup(43)),
            SwipeSet(press = ColorSchemeHolder.lookup(3)),
            SwipeSet(press = ColorSchemeHolder.lookup(39)),
            SwipeSet(press = ColorSchemeHolder.lookup(38)),
            SwipeSet(press = ColorSchemeHolder.lookup(87)),
        )
        dao.saveSwipes(button, options)
    }
}
