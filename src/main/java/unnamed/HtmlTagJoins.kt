// Joins to kotlinx.html (and the stdlib's EmptyMap) under the names the internal pages' HTML builders use (DispatchFunction kind 16, the Monitor page; DefaultStyles; TypedResultContract).
package unnamed

import kotlinx.html.BODY
import kotlinx.html.HTMLTag
import kotlinx.html.Tag
import kotlinx.html.TagConsumer
import kotlinx.html.attributesMapOf

/** The page body that buildHtmlPage hands to its content builder. */
typealias BuildScope = BODY

/** The tag consumer the body's children are written to. */
val BuildScope.markupBuilder: TagConsumer<*>
    get() = consumer

/** kotlinx.html's attributesMapOf: name/value pairs in sequence, pairs with a null value left out. */
fun attributesOf(vararg pairs: String?): Map<String, String> = attributesMapOf(*pairs)

/** TagConsumer.onTagStart. */
fun TagConsumer<*>.startTag(tag: Tag) = onTagStart(tag)

/** TagConsumer.onTagEnd. */
fun TagConsumer<*>.endTag(tag: Tag) = onTagEnd(tag)

/**
 * kotlinx.html's tag classes as one class, the kind picking the tag: 0 the link (a; its attributes are
 * href, target, referrerpolicy and class), 7 the block that holds the Monitor page's "Memory" label (the
 * call shows no more of it than a text container, so it is the plain div).
 */
class ElementNode2(initialAttributes: Map<String, String>, consumer: TagConsumer<*>, kind: Int) :
    HTMLTag(if (kind == 0) "a" else "div", consumer, initialAttributes, null, kind == 0, false)

/** kotlin.collections.EmptyMap (internal to the stdlib): the empty read-only map; EMPTY and INSTANCE are the one instance. */
class ElementTag private constructor() : Map<String, String> by emptyMap() {
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    companion object {
        @JvmField
        val EMPTY = ElementTag()

        @JvmField
        val INSTANCE = EMPTY
    }
}
