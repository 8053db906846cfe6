/*
 * Uses only BookmarkRepository, building a new one after the edits and again after the delete, so
 * each later check reads bookmarks.json and not the first instance's memory.
 */
package jp.prideto.berrybrowser.bookmarks

import unnamed.BookmarkNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BookmarkRepository

/** A bookmark added to a folder is listed, edited, moved, found by search, kept in bookmarks.json and deleted. */
@RunWith(RobolectricTestRunner::class)
class BookmarkRepositoryTest {
    @Test
    fun bookmarkIsListedMovedReloadedAndDeleted() {
        val context = RuntimeEnvironment.getApplication()
        val repository = BookmarkRepository(context)
        val news = repository.addFolder(repository.root, "News")
        val other = repository.addFolder(repository.root, "Other")
        val site = repository.addSite(news, "Old", "https://old.example/")
        assertEquals(listOf(site), repository.listFolder(news.id))

        repository.editSite(site, "Example", "https://example.com/")
        repository.move(site, other)
        assertTrue(repository.listFolder(news.id).isEmpty())
        // The query EXAMPLE finds the site titled Example at example.com, so the search ignores
        // case; 5 caps the count.
        assertEquals(listOf("https://example.com/"), repository.searchBookmarkSites("EXAMPLE", 5).map { it.url })

        val reloaded = BookmarkRepository(context)
        val saved = reloaded.listFolder(other.id).single() as BookmarkNode
        assertEquals("Example" to "https://example.com/", saved.title to saved.url)
        // Id 0 lists the root: the two folders in the order they were added.
        assertEquals(listOf("News", "Other"), reloaded.listFolder(0).map { it.title })

        reloaded.delete(saved)
        // Another fresh repository shows the delete reached the file.
        assertTrue(BookmarkRepository(context).listFolder(other.id).isEmpty())
    }
}
