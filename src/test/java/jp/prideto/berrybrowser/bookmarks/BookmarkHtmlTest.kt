package jp.prideto.berrybrowser.bookmarks

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.BookmarkHtmlParser
import unnamed.BookmarkHtmlWriter
import unnamed.BookmarkList
import unnamed.BookmarkNode

/** Bookmarks exported as Netscape bookmark HTML are imported back with their folders, titles, urls and ids. */
class BookmarkHtmlTest {
    @Test
    fun exportedBookmarksAreImportedBack() {
        val folder = BookmarkList(9, 8, "News <1>", listOf(BookmarkNode(5, 7, "A & \"B\"", "http://127.0.0.1/?q=\"x\"")))
        val out = ByteArrayOutputStream()
        BookmarkHtmlWriter(out).use { it.writeDocument(it.writer, listOf(folder, BookmarkNode(-3, 1, "Top", "http://127.0.0.1/top"))) }

        val root = BookmarkList("")
        BookmarkHtmlParser(ByteArrayInputStream(out.toByteArray())).use { it.parse(root) }
        val imported = root[0] as BookmarkList
        assertEquals(Triple(9L, 8L, "News <1>"), Triple(imported.id, imported.createdAt, imported.title))
        val site = imported.single() as BookmarkNode
        assertEquals(Triple(5L, "A & \"B\"", "http://127.0.0.1/?q=\"x\""), Triple(site.id, site.title, site.url))
        assertSame(imported, site.parent)
        // A negative id is outside the valid ids and is replaced on import.
        val top = root[1] as BookmarkNode
        assertEquals("http://127.0.0.1/top", top.url)
        assertNotEquals(-3L, top.id)
    }
}
