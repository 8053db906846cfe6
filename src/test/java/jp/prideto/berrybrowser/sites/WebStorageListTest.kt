/*
 * Drives SettingsOwner with a SettingsHolder3 that reports itself unavailable and always returns
 * the factory's value. The test sets a query and two origins, then runs ExecuteKindTask of kind 1
 * in the test's coroutine. The items flow then holds only the origin that contains the query.
 */
package jp.prideto.berrybrowser.sites

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ExecuteKindTask
import unnamed.OriginEntry
import unnamed.SettingsHolder3
import unnamed.SettingsOwner
import unnamed.WebStorageCleaner

/** The web-storage list: after an origin is dropped (DialogClickHandler), kind 1 shows what the search still matches. */
class WebStorageListTest {
    @Test
    fun droppedOriginLeavesTheSearchedList() = runBlocking {
        val holder = object : SettingsHolder3 {
            override val isAvailable = false
            override fun <T> value(key: String, factory: () -> T): T = factory()
        }
        val model = SettingsOwner(WebStorageCleaner(holder))
        // An upper-case query is matched against lower-case origins, so the expected match on
        // a.example shows that the search ignores case.
        model.query = "EXAMPLE"
        model.origins = listOf(
            OriginEntry(0, 10, "https://a.example"),
            OriginEntry(0, 30, "https://c.test"),
        )
        ExecuteKindTask(model, null, 1.toByte()).invoke(this)
        assertEquals(listOf("https://a.example"), (model.itemsFlow.value as List<*>).map { (it as OriginEntry).origin })
    }
}
