// UriContentLoader's names for the bookmark file import: BookmarkStreamReader = BookmarkParser (the bookmark HTML reader,
// closed after reading; readInto = parse), BookmarkImportPipeline = BookmarkList (the folder the read entries go into;
// importTitle = its title).
package unnamed

typealias BookmarkStreamReader = BookmarkParser

typealias BookmarkImportPipeline = BookmarkList

fun BookmarkParser.readInto(target: GroupMatch) = parse(target)

var BookmarkList.importTitle: String?
    get() = title
    set(value) {
        title = value
    }
