/*
 * Decodes a stored JSON list of Transformation2 rules with kotlinx.serialization and applies each
 * rule's compiled pattern to a user-agent string, in list order. It also checks that encoding the
 * list again gives back the stored text exactly. The second test checks that a rule with no
 * replacement fails to decode.
 */
package jp.prideto.berrybrowser.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Transformation2

@RunWith(RobolectricTestRunner::class)
class UserAgentTransformationsTest {
    /**
     * The companion's serializer() is cast to the element type ListSerializer needs, and the
     * suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = ListSerializer(Transformation2.Companion.serializer() as KSerializer<Transformation2>)

    /** The user_agent_transformations preference holds a JSON list of pattern/replacement rules, applied in order. */
    @Test
    fun storedStringTransformationsRewriteTheUserAgent() {
        // Traced: the first rule turns "Pixel; wv)" into "Pixel)", the second deletes "Version/4.0
        // ", and the third's pattern "(" is not a valid regex.
        val stored = """[{"pattern":"; wv\\)","replacement":")"},{"pattern":"Version/\\d+\\.\\d+ ","replacement":""},{"pattern":"(","replacement":"x"}]"""
        val rules = Json.decodeFromString(serializer, stored)

        var ua = "Mozilla/5.0 (Linux; Android 14; Pixel; wv) AppleWebKit/537.36 Version/4.0 Chrome/120.0.0.0 Mobile Safari/537.36"
        for (rule in rules) {
            // A rule whose pattern failed to compile has a null compiledPattern and is skipped.
            val pattern = rule.compiledPattern ?: continue
            ua = pattern.replace(ua, rule.replacement)
        }
        assertEquals("Mozilla/5.0 (Linux; Android 14; Pixel) AppleWebKit/537.36 Chrome/120.0.0.0 Mobile Safari/537.36", ua)
        // A pattern that does not compile is kept but never applied.
        assertNull(rules[2].compiledPattern)
        // Re-encoding equals the input, so a rule that never applies is still written back
        // unchanged.
        assertEquals(stored, Json.encodeToString(serializer, rules))
    }

    @Test
    fun ruleWithoutReplacementIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """[{"pattern":"a"}]""")
        }
    }
}
