/*
 * Reads a bookmark export in HTML into a GroupMatch tree. parse buffers the stream, parses it with
 * HtmlParser, removes the elements matched for tag "p", and passes the first "dl" element to
 * parseFolder. parseFolder walks that list's "dt" items. An "a" child becomes a BookmarkNode, and
 * an "h3" child becomes a BookmarkList that is filled by recursing into the item's own "dl". An
 * instance holds either an InputStream (kind 0) or an Inflater created with nowrap set (kind 1),
 * and close releases whichever one it holds.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;

public final class BookmarkParser implements Closeable {
    /**
     * 0 when source is the InputStream passed in, 1 when it is the Inflater; close switches on
     * this value.
     */
    public final byte kind;
    public final Object source;

    public BookmarkParser(InputStream source) {
        this.kind = 0;
        this.source = source;
    }

    public BookmarkParser() {
        this.kind = 1;
        this.source = new Inflater(true);
    }

    /**
     * Appends one node to result for each "dt" item whose first child element is an "a" or "h3"
     * tag, in iteration order. Items with no child element, or with any other tag, are skipped.
     * Each node's parent is set to result before the node is added.
     */
    public static void parseFolder(Token folderList, GroupMatch result) {
        FilteredIterator itemIterator = new FilteredIterator(ElementQueries.lowerCaseFlow(folderList, "dt"));

        while (itemIterator.hasNext()) {
            Token item = (Token) itemIterator.next();
            Token dtToken = (Token) CollectionUtils2.firstOrNull(new ElementChildren(item.childElements()));
            if (dtToken != null) {
                String tagName = dtToken.tag.name;
                // The cases are String.hashCode values, confirmed again with equals: "a" gives 97,
                // and "h3" gives 104 * 31 + 51 = 3275.
                switch (tagName.hashCode()) {
                    case 97: {
                        if (tagName.equals("a")) {
                            // A missing or unparsable ID, or one that isValidId rejects, is
                            // replaced by IdGenerator2.nextId(). A missing add_date becomes the
                            // current System.currentTimeMillis() value.
                            Long idLong = StringParsing.toLongOrNull(dtToken.attr("ID"));
                            if (idLong != null) {
                                KeyTable generatorState = IdGenerator2.random;
                                if (!IdGenerator2.isValidId(idLong)) {
                                    idLong = IdGenerator2.nextId();
                                }
                            } else {
                                idLong = IdGenerator2.nextId();
                            }

                            Long dateAdded = StringParsing.toLongOrNull(dtToken.attr("add_date"));
                            if (dateAdded == null) {
                                dateAdded = System.currentTimeMillis();
                            }

                            BookmarkNode bookmark = new BookmarkNode(idLong.longValue(), dateAdded.longValue(), dtToken.text(), dtToken.attr("href"));
                            bookmark.parent = result;
                            result.add(bookmark);
                        }
                        break;
                    }
                    case 3275: {
                        if (tagName.equals("h3")) {
                            Long id = StringParsing.toLongOrNull(dtToken.attr("ID"));
                            if (id != null) {
                                KeyTable generatorState = IdGenerator2.random;
                                if (!IdGenerator2.isValidId(id)) {
                                    id = IdGenerator2.nextId();
                                }
                            } else {
                                id = IdGenerator2.nextId();
                            }

                            // Folder dates fall back from add_date to last_modified, and then to
                            // the current time.
                            Long added = StringParsing.toLongOrNull(dtToken.attr("add_date"));
                            Long modified;
                            if (added == null) {
                                modified = StringParsing.toLongOrNull(dtToken.attr("last_modified"));
                                if (modified != null) {
                                    added = modified;
                                } else {
                                    added = System.currentTimeMillis();
                                }
                            }

                            BookmarkList folder = new BookmarkList(id.longValue(), added.longValue(), dtToken.text(), EmptyChildList.INSTANCE);
                            folder.parent = result;
                            result.add(folder);
                            // The nested list is looked up from the "dt" item rather than the "h3"
                            // element, and only its first "dl" is descended into.
                            FilteredIterator nestedDl = (FilteredIterator) ElementQueries.lowerCaseFlow(item, "dl").iterator();
                            Token nestedToken = (Token) (!nestedDl.hasNext() ? null : nestedDl.next());
                            if (nestedToken != null) {
                                parseFolder(nestedToken, folder);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Needs an instance built with an InputStream, because source is cast to one.
     */
    public final void parse(GroupMatch result) throws IOException {
        HtmlDocument document;
        try {
            InputStream stream = (InputStream) this.source;
            // Reuses the stream if it is already buffered; otherwise it wraps it in an 8 * 1024 =
            // 8192 byte buffer.
            document = HtmlParser.parse(stream instanceof BufferedInputStream ? (BufferedInputStream) stream : new BufferedInputStream(stream, 8 * 1024), "");
        } catch (OutOfMemoryError e) {
            throw new IOException(e);
        }

        Token root = document.root();
        Validation.notEmpty("p");
        String tagName = TextNormalizer.normalize("p");
        ElementCollector.collect(new TagEvaluator(tagName, (byte) 7), root).remove();
        FilteredIterator iterator = (FilteredIterator) ElementQueries.lowerCaseFlow(root, "dl").iterator();
        // Only the first "dl" in the document is parsed; if there is none, Checks.checkFailed is
        // called with "<dl> is missing".
        Token dl = (Token) (!iterator.hasNext() ? null : iterator.next());
        if (dl != null) {
            parseFolder(dl, result);
            return;
        }

        Checks.checkFailed("<dl> is missing");
    }

    @Override
    public final void close() throws IOException {
        // Kind 0 closes the wrapped stream; any other kind calls Inflater.end, which frees the
        // inflater's native resources and leaves it unusable.
        switch (this.kind) {
            case 0:
                ((InputStream) this.source).close();
                break;
            default:
                ((Inflater) this.source).end();
        }
    }
}
