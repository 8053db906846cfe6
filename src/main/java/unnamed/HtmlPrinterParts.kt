// Named only by ComponentHolder kind(s) that no file creates (its HTML printer: dispatch/detach, writeIndent, writeText); members from those calls.
package unnamed

import java.nio.charset.Charset
import org.jsoup.nodes.Document
import org.jsoup.nodes.Entities

/** A node of the printed tree; it writes its own opening part. */
abstract class HtmlNode {
  abstract fun outerHtmlHead(writer: HtmlWriter, settings: PrintSettings)
}

/** A node with no children. */
abstract class LeafNode : HtmlNode()

/** A text node; the printer escapes its text itself. */
abstract class TextNodeItem : LeafNode() {
  abstract fun getText(): String
}

/** An element: it writes an opening part on entry and a closing part on exit. */
abstract class ElementNode : HtmlNode() {
  abstract fun outerHtmlTail(writer: HtmlWriter, settings: PrintSettings)
}

/** Visits the nodes of an HTML tree: [dispatch] on entering a node, [detach] on leaving it. */
interface NodeTraversal {
  fun dispatch(node: HtmlNode, depth: Int)

  fun detach(node: HtmlNode, depth: Int)
}

/** Where printed HTML goes. */
class HtmlWriter(private val out: Appendable) {
  fun append(c: Char): HtmlWriter {
    out.append(c)
    return this
  }

  fun appendText(text: String): HtmlWriter {
    out.append(text)
    return this
  }
}

/** How HTML is printed: indent per depth, the widest indent (-1 for none), escaping and charset. */
class PrintSettings(
    @JvmField val indentAmount: Int,
    @JvmField val maxPaddingWidth: Int,
    @JvmField val escapeMode: Entities.EscapeMode,
    @JvmField val charset: Charset,
)

/** Indents of 0 to 20 spaces, made once. */
object PaddingCache {
  @JvmField val padding: Array<String> = Array(21) { " ".repeat(it) }
}

/** Writes text with HTML entities escaped (jsoup's escaping). */
object EntityEscaper {
  @JvmStatic fun escape(text: String, writer: HtmlWriter, mode: Entities.EscapeMode, charset: Charset, options: Int) {
    val settings = Document.OutputSettings().escapeMode(mode).charset(charset)
    writer.appendText(Entities.escape(text, settings))
  }
}
