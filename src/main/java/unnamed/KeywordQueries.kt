// The history searches' names for FilterParser's plain-word term: TaggedDelegate's KeywordQuery (its positive
// words go to the DAO's keyword list) and CompositeHelper's (its "anything but a positive keyword" check), the same class
// that SearchQueryTerms.kt calls WordQuery.
package unnamed

/** A plain term (no field name, or a quoted term): matched against title and URL. */
typealias KeywordQuery = AllFilter

/**
 * TaggedDelegate's "text term" in `queries.any { it !is TextSearchQuery || it.isNegated }`, which only decides whether
 * the loaded page gets the in-memory pass. No file declares a supertype of the plain, title and url terms without the
 * regex ones, so it is the plain term: the pass then also runs when a positive title/url term is present, and those
 * terms pass it unchanged, so the result is the same.
 */
typealias TextSearchQuery = AllFilter
