/*
 * Writes a tree of folders and links as a Netscape bookmark HTML file in UTF-8. writeDocument
 * writes the fixed header and the outer DL list, sets depth to 1 and calls writeEntries.
 * writeEntries recurses into folders and raises depth by one for each level. writeIndent turns
 * depth into leading spaces on each line. The timestamp taken at construction is written as
 * LAST_MODIFIED on every entry and as LAST_VISIT on every link.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

public final class BookmarkHtmlWriter implements Closeable {
   /**
    * UTF-8 encoder over the caller's stream with an 8192-char buffer; close closes it and the
    * stream under it.
    */
   public final BufferedWriter writer;
   /**
    * Milliseconds at construction, as text, so every entry written by this instance carries the
    * same value.
    */
   public final String timestamp;
   /**
    * Number of 4-space indents that writeIndent writes; it is changed only inside writeDocument
    * and writeEntries.
    */
   public int depth;

   /** The writer under the name ItemExporter hands to writeDocument. */
   public BufferedWriter getOutput() {
      return this.writer;
   }

   public BookmarkHtmlWriter(OutputStream out) {
      OutputStreamWriter streamWriter = new OutputStreamWriter(out, StandardCharsets.UTF_8);
      this.writer = new BufferedWriter(streamWriter, 8192);
      this.timestamp = String.valueOf(System.currentTimeMillis());
   }

   /**
    * Writes to the writer passed in rather than the field, and flushes it at the end without
    * closing it.
    */
   public void writeDocument(BufferedWriter writer, List nodes) throws IOException {
      writer.write("<!DOCTYPE NETSCAPE-Bookmark-file-1>");
      writer.newLine();
      writer.write("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">");
      writer.newLine();
      writer.write("<TITLE>Bookmarks</TITLE>");
      writer.newLine();
      writer.write("<H1>Bookmarks</H1>");
      writer.newLine();
      writer.write("<DL><p>");
      writer.newLine();
      // Resets depth so a second call starts again at one indent instead of keeping the previous
      // value.
      this.depth = 1;
      this.writeEntries(writer, nodes);
      writer.write("</DL><p>");
      writer.newLine();
      writer.flush();
   }

   public void writeEntries(BufferedWriter writer, List entries) throws IOException {
      // The unchecked cast requires every element to be a TitledNode. Folders are BookmarkList
      // and links are BookmarkNode. Any other type throws NoWhenBranchMatchedException.
      for (TitledNode entry : (List<TitledNode>) entries) {
         if (entry instanceof BookmarkList) {
            BookmarkList node = (BookmarkList)entry;
            this.writeIndent(writer);
            String title = node.title;
            Entities.EscapeMode mode = Entities.EscapeMode.base;
            Charset charset = StandardCharsets.UTF_8;
            String escapedTitle = "";
            // A null title gives an empty heading rather than failing in escape.
            if (title != null) {
               // Base escape mode with a UTF-8 charset escapes markup characters such as & and <,
               // and leaves non-ASCII letters as they are.
               escapedTitle = Entities.escape(title, new Document.OutputSettings().escapeMode(mode).charset(charset));
            }
            writer.write("<DT><H3" + " ADD_DATE=\"" + node.createdAt + "\"" + " LAST_MODIFIED=\"" + this.timestamp + "\"" + " ID=\"" + node.id + "\"" + '>' + escapedTitle + "</H3>");
            writer.newLine();
            this.writeIndent(writer);
            writer.write("<DL><p>");
            writer.newLine();
            // Raised only around the recursive call, so a folder's own H3 and DL lines use the
            // outer depth and its children get one more. For example, a top-level folder gets 4
            // spaces and its links get 8.
            ++this.depth;
            // A folder is itself the list of its children.
            this.writeEntries(writer, node);
            --this.depth;
            this.writeIndent(writer);
            writer.write("</DL><p>");
            writer.newLine();
         } else {
            if (!(entry instanceof BookmarkNode)) {
               throw new NoWhenBranchMatchedException();
            }

            BookmarkNode node = (BookmarkNode)entry;
            this.writeIndent(writer);
            String title = node.title;
            Entities.EscapeMode mode = Entities.EscapeMode.base;
            Charset charset = StandardCharsets.UTF_8;
            String escapedTitle = "";
            if (title != null) {
               escapedTitle = Entities.escape(title, new Document.OutputSettings().escapeMode(mode).charset(charset));
            }
            // The URL only has its double quotes replaced by &quot; so it cannot end the HREF
            // attribute early. The title alone is fully HTML-escaped.
            writer.write("<DT><A" + " HREF=\"" + node.url.replace("\"", "&quot;") + "\"" + " ADD_DATE=\"" + node.createdAt + "\"" + " LAST_VISIT=\"" + this.timestamp + "\"" + " LAST_MODIFIED=\"" + this.timestamp + "\"" + " ID=\"" + node.id + "\"" + '>' + escapedTitle + "</A>");
            writer.newLine();
         }
      }

   }

   @Override
   public void close() throws IOException {
      this.writer.close();
   }

   /**
    * Writes depth times four spaces, so depth 0 writes nothing and depth 2 writes 8.
    */
   public void writeIndent(BufferedWriter writer) throws IOException {
      int i = 0;

      for(int depth = this.depth; i < depth; ++i) {
         writer.write(StringsKt.repeat(" ", 4));
      }

   }
}
