package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Parses bookmark HTML from the stream into a BookmarkList. Closing the parser closes the stream.
 */
public final class BookmarkHtmlParser implements Closeable {
  public final InputStream input;

  public BookmarkHtmlParser(InputStream input) {
    this.input = input;
  }

  /**
   * Walks each dt entry under root. An a child becomes a link, and an h3 child becomes a folder
   * whose first nested dl is parsed recursively. Entries with no child or another tag are skipped.
   */
  public static void parseBookmarkList(RuleContext root, BookmarkList list) {
    ElementSequence entries = DisplayHelper.buildLinkFlow(root, "dt");
    ElementIterator it = new ElementIterator(entries);

    while (it.hasNext()) {
      RuleContext entry = (RuleContext) it.next();
      RuleContext child = (RuleContext) CollectionUtils.firstOrNull(new ElementList(entry.getChildren()));
      if (child == null) {
        continue;
      }

      String tagName = child.tag.name;
      // The switch is on String.hashCode and then confirmed with equals: "a" hashes to 97, and
      // "h3" to 104*31+51 = 3275.
      switch (tagName.hashCode()) {
        case 97:
          if (tagName.equals("a")) {
            String idText = child.attr("ID");
            Intrinsics.checkNotNullExpressionValue(idText, "attr(...)");
            Long id = StringConversions.toLongOrNull(idText);
            // A missing, unparsable or out-of-range ID is replaced with a random one, so imported
            // ids are not guaranteed to survive.
            if (id != null) {
              IdRange validIds = RandomLongs.VALID_IDS;
              long idValue = id;
              if (!RandomLongs.VALID_IDS.contains(idValue)) {
                id = RandomLongs.nextRandom();
              }
            } else {
              id = RandomLongs.nextRandom();
            }
            String dateText = child.attr("add_date");
            Intrinsics.checkNotNullExpressionValue(dateText, "attr(...)");
            Long date = StringConversions.toLongOrNull(dateText);
            // A missing or unparsable add_date falls back to the current time in milliseconds.
            if (date == null) {
              date = System.currentTimeMillis();
            }
            String title = child.text();
            Intrinsics.checkNotNullExpressionValue(title, "text(...)");
            String href = child.attr("href");
            Intrinsics.checkNotNullExpressionValue(href, "attr(...)");
            BookmarkLink link = new BookmarkLink(id.longValue(), date.longValue(), title, href);
            link.parent = list;
            list.add(link);
            continue;
          }
          break;
        case 3275:
          if (tagName.equals("h3")) {
            String idText = child.attr("ID");
            Intrinsics.checkNotNullExpressionValue(idText, "attr(...)");
            Long id = StringConversions.toLongOrNull(idText);
            if (id != null) {
              IdRange validIds = RandomLongs.VALID_IDS;
              long idValue = id;
              if (!RandomLongs.VALID_IDS.contains(idValue)) {
                id = RandomLongs.nextRandom();
              }
            } else {
              id = RandomLongs.nextRandom();
            }
            String dateText = child.attr("add_date");
            Intrinsics.checkNotNullExpressionValue(dateText, "attr(...)");
            Long added = StringConversions.toLongOrNull(dateText);
            long date;
            // Folders try last_modified before falling back to the current time.
            if (added == null) {
              String modifiedText = child.attr("last_modified");
              Intrinsics.checkNotNullExpressionValue(modifiedText, "attr(...)");
              added = StringConversions.toLongOrNull(modifiedText);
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
            BookmarkFolder folder = new BookmarkFolder(id.longValue(), date, title, EmptyList.INSTANCE);
            folder.parent = list;
            list.add(folder);
            RuleContext nested = (RuleContext) Sequences.firstOrNull(DisplayHelper.buildLinkFlow(entry, "dl"));
            if (nested != null) {
              parseBookmarkList(nested, folder);
            }
            continue;
          }
      }
    }
  }

  @Override
  public final void close() throws IOException {
    this.input.close();
  }

  public final void parse(BookmarkList target) throws IOException {
    Document htmlDocument;
    try {
      InputStream input = this.input;
      // The stream is wrapped only if it is not already buffered.
      htmlDocument = StaticHelpers.parse(input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192), "");
    } catch (OutOfMemoryError e) {
      throw new IOException(e);
    }

    RuleContext body = htmlDocument.body();
    // All p elements are removed before the first dl is located. A document without a dl throws
    // IllegalStateException.
    TagChecks.checkTag("p");
    String tag = RangeUtils.tagName("p");
    StaticHelpers.select(new ElementSelector(9, tag, false), body).remove();
    RuleContext it = (RuleContext) Sequences.firstOrNull(DisplayHelper.buildLinkFlow(body, "dl"));
    if (it == null) {
      throw new IllegalStateException("<dl> is missing");
    }

    parseBookmarkList(it, target);
  }
}
