/*
 * Reads a browser bookmark export written as HTML into a BookmarkList tree. parse loads the whole
 * stream with Jsoup, removes every <p> element and takes the first <dl> directly under <body>. It
 * then hands that <dl> to parseBookmarkList, which walks each <dt> child. An <a> becomes a
 * BookmarkNode leaf, and an <h3> becomes a nested BookmarkList filled by a recursive call on the
 * <dl> inside the same <dt>. parse never closes the stream; close does that.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.LongRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class BookmarkHtmlParser implements Closeable {
  public final InputStream input;

  public BookmarkHtmlParser(InputStream input) {
    this.input = input;
  }

  /**
   * Appends to list in document order and sets each new child's parent to list. A <dt> with no
   * element child, or whose first element is neither <a> nor <h3>, is skipped.
   */
  public static void parseBookmarkList(Element root, BookmarkList list) {
    Sequence entries = childrenNamed(root, "dt");
    java.util.Iterator it = entries.iterator();

    while (it.hasNext()) {
      Element entry = (Element) it.next();
      Element child = entry.firstElementChild();
      if (child == null) {
        continue;
      }

      String tagName = child.normalName();
      // Switches on the tag's hashCode and then confirms with equals: "a".hashCode() is 97, and
      // "h3".hashCode() is 104*31+51 = 3275.
      switch (tagName.hashCode()) {
        case 97:
          if (tagName.equals("a")) {
            String idText = child.attr("ID");
            Intrinsics.checkNotNullExpressionValue(idText, "attr(...)");
            // An ID that is missing, not a long, or outside RandomLongs.VALID_IDS is replaced by
            // RandomLongs.nextRandom(); for example, ID="abc" takes the random path.
            Long id = StringsKt.toLongOrNull(idText);
            if (id != null) {
              LongRange validIds = RandomLongs.VALID_IDS;
              long idValue = id;
              if (!RandomLongs.VALID_IDS.contains(idValue)) {
                id = RandomLongs.nextRandom();
              }
            } else {
              id = RandomLongs.nextRandom();
            }
            String dateText = child.attr("add_date");
            Intrinsics.checkNotNullExpressionValue(dateText, "attr(...)");
            // When add_date parses as a long it is used unchanged; otherwise the current time in
            // milliseconds is used.
            Long date = StringsKt.toLongOrNull(dateText);
            if (date == null) {
              date = System.currentTimeMillis();
            }
            String title = child.text();
            Intrinsics.checkNotNullExpressionValue(title, "text(...)");
            String href = child.attr("href");
            Intrinsics.checkNotNullExpressionValue(href, "attr(...)");
            BookmarkNode link = new BookmarkNode(id.longValue(), date.longValue(), title, href);
            link.parent = list;
            list.add(link);
            continue;
          }
          break;
        case 3275:
          if (tagName.equals("h3")) {
            String idText = child.attr("ID");
            Intrinsics.checkNotNullExpressionValue(idText, "attr(...)");
            Long id = StringsKt.toLongOrNull(idText);
            if (id != null) {
              LongRange validIds = RandomLongs.VALID_IDS;
              long idValue = id;
              if (!RandomLongs.VALID_IDS.contains(idValue)) {
                id = RandomLongs.nextRandom();
              }
            } else {
              id = RandomLongs.nextRandom();
            }
            String dateText = child.attr("add_date");
            Intrinsics.checkNotNullExpressionValue(dateText, "attr(...)");
            // Folders try last_modified before falling back to the current time, so no add_date
            // with last_modified=5 gives date 5.
            Long added = StringsKt.toLongOrNull(dateText);
            long date;
            if (added == null) {
              String modifiedText = child.attr("last_modified");
              Intrinsics.checkNotNullExpressionValue(modifiedText, "attr(...)");
              added = StringsKt.toLongOrNull(modifiedText);
              if (added == null) {
                date = System.currentTimeMillis();
              } else {
                date = added;
              }
            } else {
              date = added;
            }

            String title = child.text();
            Intrinsics.checkNotNullExpressionValue(title, "text(...)");
            BookmarkList folder = new BookmarkList(id.longValue(), date, title, EmptyList.INSTANCE);
            folder.parent = list;
            list.add(folder);
            // Only the first <dl> directly inside this <dt> is read, and the folder is already
            // attached to list before its children are parsed.
            Element nested = (Element) Sequences.firstOrNull(childrenNamed(entry, "dl"));
            if (nested != null) {
              parseBookmarkList(nested, folder);
            }
            continue;
          }
      }
    }
  }

  /** The child elements of parent with the given tag, in document order. */
  static Sequence childrenNamed(Element parent, String tag) {
    return SequencesKt.filter(CollectionsKt.asSequence(parent.children()), child -> ((Element) child).normalName().equals(tag));
  }

  @Override
  public final void close() throws IOException {
    this.input.close();
  }

  public final void parse(BookmarkList target) throws IOException {
    Document htmlDocument;
    try {
      InputStream input = this.input;
      // A null charset leaves encoding detection to Jsoup; an already buffered stream is used as
      // is, and any other gets an 8192-byte buffer.
      htmlDocument = Jsoup.parse(input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192), null, "");
    } catch (OutOfMemoryError e) {
      throw new IOException(e);
    }

    Element body = htmlDocument.body();
    // childrenNamed sees only direct children, and the <dl> search runs after the <p> elements,
    // and everything inside them, are removed.
    body.getElementsByTag("p").remove();
    Element it = (Element) Sequences.firstOrNull(childrenNamed(body, "dl"));
    if (it == null) {
      throw new IllegalStateException("<dl> is missing");
    }

    parseBookmarkList(it, target);
  }
}
