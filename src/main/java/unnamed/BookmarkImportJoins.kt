// UriContentLoader's names for the bookmark file import: BookmarkStreamReader = BookmarkHtmlParser (the bookmark HTML reader,
// closed after reading; readInto = parse; BookmarkParser is the same reader over jsoup's renamed internals), BookmarkImportPipeline = BookmarkList (the folder the read entries go into;
// importTitle = its title).
package unnamed

typealias BookmarkStreamReader = BookmarkHtmlParser

typealias BookmarkImportPipeline = BookmarkList

fun BookmarkHtmlParser.readInto(target: BookmarkList) = parse(target)

var BookmarkList.importTitle: String?
    get() = title
    set(value) {
        title = value
    }
