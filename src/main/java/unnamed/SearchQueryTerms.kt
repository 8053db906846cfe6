// CompositeHelper.kt's history search names its query terms differently from the built FilterParser:
// the terms are the TextInput classes that FilterParser.parse returns.
package unnamed

/** A plain term (no field name, or a quoted term): matched against title and URL. */
typealias WordQuery = AllFilter

/** "title:" term. */
typealias TitleQuery = TitleText

/** "url:" term. */
typealias UrlQuery = Url

/** Any regular-expression term. */
typealias PatternQuery = RegexMatchable

/** "regex:" term: matched against title and URL. */
typealias WordPatternQuery = RegexFilter

/** "title-regex:" term. */
typealias TitlePatternQuery = TitleItem

/** "url-regex:" term. */
typealias UrlPatternQuery = UrlRegexFilter

/** Parses one search token into its term (FilterParser.parse). */
typealias SearchQueryParser = FilterParser

/** True when the term had a leading '-'. */
val TextInput.negated: Boolean
    get() = isMinus

/** The term's text, without the '-' and field name. */
val TextInput.keyword: String
    get() = text

/** Whether the term's pattern is found in [value]; null or empty never matches. */
fun RegexMatchable.matches(value: String?): Boolean = matchesPattern(value)
