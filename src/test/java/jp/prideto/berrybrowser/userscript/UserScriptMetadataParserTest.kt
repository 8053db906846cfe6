/*
 * Feeds UserScriptMetadataParser a sequence of lines and checks the metadata it builds: names and
 * descriptions looked up by locale, the include and match lists, run-at, and whether the script is
 * supported. Lines that are not headers are ignored, and extra spaces around the key and the value
 * are dropped.
 */
package jp.prideto.berrybrowser.userscript

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.TransitionState
import unnamed.UserScriptMetadataParser

/** A user script's "// @key value" header lines become its metadata. */
class UserScriptMetadataParserTest {
    private fun parse(vararg lines: String) = UserScriptMetadataParser.parse(lines.asSequence())

    @Test
    fun headerLinesFillTheMetadata() {
        val metadata = parse(
            "// @name   Dark pages",
            "// @name:ja 暗いページ",
            "// @description Darkens pages",
            "// @include https://example.com/*",
            "//   @match *://*.example.org/*",
            "// @run-at document-start",
            "not a header line",
        )
        // No @name:en is given, so Locale.ENGLISH gets the plain @name, while Locale.JAPAN picks
        // @name:ja. The Japanese description falls back to the only @description.
        assertEquals("Dark pages", metadata.getLocalizedName(Locale.ENGLISH))
        assertEquals("暗いページ", metadata.getLocalizedName(Locale.JAPAN))
        assertEquals("Darkens pages", metadata.getLocalizedDescription(Locale.JAPAN))
        assertEquals(listOf("https://example.com/*"), metadata.include)
        assertEquals(listOf("*://*.example.org/*"), metadata.match)
        assertEquals(TransitionState.START, metadata.runAt)
        assertFalse(metadata.notSupported)
    }

    @Test
    fun grantsOtherThanNoneMarkTheScriptUnsupported() {
        assertFalse(parse("// @grant none").notSupported)
        assertTrue(parse("// @grant GM_getValue").notSupported)
        // An unknown run-at value falls back to TransitionState.END.
        assertEquals(TransitionState.END, parse("// @run-at somewhere").runAt)
    }
}
