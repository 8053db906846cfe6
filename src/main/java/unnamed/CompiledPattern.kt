package unnamed

/**
 * A filter rule's URL pattern split into the tokens that [UrlMatcher] walks: "||" is a
 * [SchemeToken] (any scheme, then the host), a leading "|" a [StartToken], a trailing "|" an
 * [EndToken], "*" a [WildcardToken], "^" a [PathToken] (one separator or the end) and any other
 * run of characters a [LiteralToken]. A pattern with no leading anchor may match anywhere, so it
 * starts with a wildcard. Example: "||ads.example.com^" matches "https://ads.example.com/x.js"
 * and "http://cdn.ads.example.com:8080/", but not "https://example.com/ads.example.com".
 */
class CompiledPattern(val pattern: String, val mode: MatchMode?, @JvmField val ignoreCase: Boolean) {
    @JvmField
    val tokens = ArrayList<UrlToken>()

    /**
     * Set for a pattern of kind [AdTypeKey], which is a regular expression searched in the URL; an
     * expression that does not compile matches no URL.
     */
    private val regex = if (mode === AdTypeKey) {
        try {
            Regex(pattern, if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet())
        } catch (e: IllegalArgumentException) {
            Regex("(?!)")
        }
    } else null

    init {
        var start = 0
        var end = pattern.length
        when {
            pattern.startsWith("||") -> {
                tokens.add(SchemeToken)
                start = 2
            }
            pattern.startsWith("|") -> {
                tokens.add(StartToken)
                start = 1
            }
            else -> tokens.add(WildcardToken)
        }
        val anchoredEnd = end > start && pattern[end - 1] == '|'
        if (anchoredEnd) end--
        val literal = StringBuilder()
        for (i in start until end) {
            val c = pattern[i]
            if (c == '*' || c == '^') {
                if (literal.isNotEmpty()) {
                    tokens.add(LiteralToken(literal.toString()))
                    literal.setLength(0)
                }
                // Runs of '*' collapse into one wildcard.
                if (c == '^') tokens.add(PathToken) else if (tokens.last() !== WildcardToken) tokens.add(WildcardToken)
            } else {
                literal.append(c)
            }
        }
        if (literal.isNotEmpty()) tokens.add(LiteralToken(literal.toString()))
        if (anchoredEnd) tokens.add(EndToken)
    }

    /** Whether [url] matches the whole token list, walked by a fresh [UrlMatcher]. */
    fun matches(url: String): Boolean {
        if (regex != null) return regex.containsMatchIn(url)
        val matcher = UrlMatcher()
        matcher.input = url
        matcher.pattern = this
        return matcher.matchNext()
    }

    companion object {
        /** Characters that end a URL's host: the start of a port, path, query or fragment. */
        @JvmField
        val delimiters = charArrayOf(':', '/', '?', '#')
    }
}

/** Kind of a filter rule's URL pattern, kept with its compiled form. */
abstract class MatchMode

/** One step of a [CompiledPattern]. */
sealed class UrlToken

object SchemeToken : UrlToken()

object StartToken : UrlToken()

object EndToken : UrlToken()

object WildcardToken : UrlToken()

object PathToken : UrlToken()

class LiteralToken(@JvmField val text: String) : UrlToken()

/** The pattern kind whose rules also apply to main-frame (document) requests without a frame option. */
object MatchModeAll : MatchMode()

/** The kind of a pattern matched against the whole URL. */
object MatchModeUrl : MatchMode()

/** The kind of a pattern given as a regular expression ("/banner[0-9]+/"). */
object AdTypeKey : MatchMode()
