/*
 * Suspend extension functions that load, store or reload data for several receivers and then write
 * the results into the receiver's own fields. Most finish by telling others about the change, by
 * refreshing, emitting an event or sending a close signal, so that signal always comes after the
 * new state is in place. The two action loaders instead pass the receiver to the main dispatcher
 * once its fields are filled.
 */
package unnamed

import android.content.Intent
import android.database.SQLException
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections

/**
 * Turns the string into an intent URI; an empty string or a parse failure gives a null intent
 * instead of an exception.
 */
private suspend fun SpeedDialExplorerActivity.loadIcon(url: String): Any? {
    val intent = if (url.length != 0) {
        try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    } else {
        null
    }

    // With no intent or no component, the raw string is searched for its largest bitmap; otherwise
    // the component is resolved and its icon is converted to a drawable, giving null if nothing
    // resolves.
    val componentName = intent?.component
    return if (componentName == null) {
        val searcher = imageSearcher.value
        searcher.findLargestBitmap(url)
    } else {
        val resolver = resolver.value
        val resolvedInfo = resolver.resolve(componentName)
        resolvedInfo?.getIcon()?.toDrawable()
    }
}

private suspend fun ListImporter.importItems(items: List<Any?>) {
    // Clearing before inserting makes the import a full replacement; if either call throws,
    // importPending stays true.
    itemDao.value.clear()
    itemDao.value.insertAll(items)
    PreferenceProvider.preferences().importPending = false
    refresher.value.refresh()
}

private suspend fun ItemRepository.replaceItems(newItems: List<Any?>) {
    withinScope(ListWorkLambda(4.toByte(), null, newItems))
    // The fields are set only after withinScope returns, and the event is emitted last so
    // collectors see the new list and timestamp.
    items = newItems
    loadedAt = TimeMarks.now()
    ItemEvents.changed.emit(Unit)
}

private suspend fun ItemRepository.addItems(newItems: List<Any?>) {
    itemDao.insertAll(newItems)
    refresher.refresh()
}

private suspend fun TabManager.loadTabBarActions() {
    // Suspends until the action state passes the predicate, so the store is read only once it is
    // ready; deleted entries are dropped from both lists.
    awaitFirst(ActionStateHolder.state, PredicateLambda(2, null, 22.toByte()))
    leftActions = actionStore.getList(ActionSlot.TAB_BAR_LEFT).filter { !it.deleted }
    rightActions = actionStore.getList(ActionSlot.TAB_BAR_RIGHT).filter { !it.deleted }
    tapAction = actionStore.getAction(ActionSlot.TAB_TAP)
    doubleTapAction = actionStore.getAction(ActionSlot.TAB_DOUBLE_TAP)
    longTapAction = actionStore.getAction(ActionSlot.TAB_LONG_TAP)
    swipeUpAction = actionStore.getAction(ActionSlot.TAB_SWIPE_UP)
    swipeDownAction = actionStore.getAction(ActionSlot.TAB_SWIPE_DOWN)
    // Applies the loaded actions on the main dispatcher
    switchContext(MainDispatcherHolder.dispatcher, ApplyLambda(22.toByte(), null, this))
}

private suspend fun TableTracker.collectChangedTables(connection: TransactionConnection): Set<*> {
    // Returns an empty set when already inside a transaction, and also when the immediate
    // transaction fails with SQLException.
    if (connection.inTransaction()) {
        return emptySet<Any?>()
    }
    return try {
        connection.withTransaction(TransactionType.IMMEDIATE, TransactionLambda(10.toByte(), null, this))
    } catch (e: SQLException) {
        emptySet<Any?>()
    }
}

private suspend fun BrowserUrlBar.loadUrlBarActions() {
    awaitFirst(ActionStateHolder.state, PredicateLambda(2, null, 24.toByte()))
    leftActions = actionStore.getList(ActionSlot.URL_BAR_LEFT).filter { !it.deleted }
    rightActions = actionStore.getList(ActionSlot.URL_BAR_RIGHT).filter { !it.deleted }
    centerAction = actionStore.getItem(ActionSlot.URL_BAR_CENTER)
    iconAction = actionStore.getAction(ActionSlot.URL_BOX_ICON)
    iconLongTapAction = actionStore.getAction(ActionSlot.URL_BOX_ICON_LONG_TAP)
    // Applies the loaded actions on the main dispatcher
    switchContext(MainDispatcherHolder.dispatcher, ApplyLambda(24.toByte(), null, this))
}

private suspend fun ZpCore.saveScript() {
    val userScript = script

    // An id of 0 marks a script not yet stored. A new script goes last, so with 3 stored scripts
    // it gets order 4.
    if (userScript.id != 0) {
        userScript.code = editedCode
        dao.update(userScript)
    } else {
        userScript.code = editedCode
        userScript.order = dao.count().toInt() + 1

        val id = dao.insert(script).toLong().toInt()
        val current = script
        // The copy carries the id returned by insert, so the next save takes the update branch.
        script = UserScript(current.code, current.enabled, id, current.order)
    }

    saved.setState(null, true)
    dirty.setState(null, false)

    closeEvents.send(Unit)
}

private suspend fun WsException.reloadItems() {
    // Queries on the IO dispatcher, then filters, maps and sorts the rows before copying them out.
    val loaded = switchContext(IoDispatcherHolder.dispatcher, QueryLambda(22.toByte(), null, source))
    val filtered = filteredSequence(IterableSequence(loaded, 1.toByte()), ElementLambda(4.toByte()))
    val mapped = MappedSequence(filtered, ElementLambda(5.toByte()))
    val comparator = KeyComparator(KeyLambda(20.toByte()), 10.toByte())
    val list = collectToList(mapped)
    sortList(list, comparator)

    val iterator = list.iterator()
    // The copy yields an empty list for no rows, a singleton list for one row, and a new ArrayList
    // for two or more.
    val result: List<Any?> = if (!iterator.hasNext()) {
        emptyList()
    } else {
        val first = iterator.next()
        if (!iterator.hasNext()) {
            Collections.singletonList(first)
        } else {
            val all = ArrayList<Any?>()
            all.add(first)
            while (iterator.hasNext()) {
                all.add(iterator.next())
            }
            all
        }
    }
    items = result

    load(query)
}

private suspend fun WsException.reloadFor(newQuery: String) {
    // Loads the new query before emitting, so collectors of updates see the reloaded state.
    load(newQuery)
    updates.emit(Unit)
}
