// TaggedDelegate2.search kind 19's names for the history search's regex terms, joined on FilterParser's TextInput classes
// (the same classes that SearchQueryTerms.kt names for CompositeHelper.kt).
package unnamed

/** Any regular-expression term. */
typealias RegexSearchQuery = RegexMatchable

/** "regex:" term: matched against title and URL. */
typealias RegexKeywordQuery = RegexFilter

/** "title-regex:" term. */
typealias RegexTitleQuery = TitleItem

/** "url-regex:" term. */
typealias RegexUrlQuery = UrlRegexFilter

/** True when the term had a leading '-'. */
val TextInput.isNegated: Boolean
    get() = isMinus
