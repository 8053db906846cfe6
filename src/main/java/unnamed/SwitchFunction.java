/*
 * A one-method function object whose behaviour is picked by the variant fixed at construction, all
 * over the captured items list. Variants 0 to 2 take an Integer id and return the first PageItem
 * with that id, or null. Variant 3 writes the list's string pairs as a two-column HTML table into
 * a kotlinx.html body. Variant 4 tests whether a RedirectRule's resource is absent from the list,
 * and any other variant tests whether a ScriptSplitter's id is in it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.Gen_attributesKt;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction implements u32 {
    public final int variant;
    /**
     * Its element type is not checked here: variants 0 to 3 cast each element they reach to
     * PageItem or Pair, and a different type fails with ClassCastException.
     */
    public final List items;

    public SwitchFunction(int i, List items) {
        this.variant = i;
        this.items = items;
    }

    @Override
    public final Object l(Object p) {
        Object obj;
        switch (this.variant) {
            case 0:
                // Linear scan. With items holding ids 4, 7 and 7 and p = 7, the first item with id
                // 7 is returned; an empty list or no match yields null. Variants 1 and 2 repeat
                // this search exactly.
                int id = ((Integer) p).intValue();
                Iterator it = this.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((PageItem) next).getId() == id) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                return (PageItem) obj;
            case 1:
                int id2 = ((Integer) p).intValue();
                Iterator it2 = this.items.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (((PageItem) next).getId() == id2) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                return (PageItem) obj;
            case 2:
                int id3 = ((Integer) p).intValue();
                Iterator it3 = this.items.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next = it3.next();
                        if (((PageItem) next).getId() == id3) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                return (PageItem) obj;
            case 3:
                // p must be the BODY receiver; a null p throws before any tag is started.
                Intrinsics.checkNotNullParameter(p, "$this$buildInternalPage");
                TagConsumer builder = ((BODY) p).getConsumer();
                // One empty attribute map is shared by the table and by every row and cell.
                Map tag = ApiKt.getEmptyMap();
                TABLE table = new TABLE(tag, builder);
                TagConsumer tableBuilder = table.getConsumer();
                // Each onTagStart is paired with an onTagEnd in reverse order (cell, then row,
                // then table), so the consumer receives properly nested tags; an empty list still
                // yields an opened and closed, empty table.
                tableBuilder.onTagStart(table);
                for (kotlin.Pair entry : (List<kotlin.Pair>) this.items) {
                    String left = (String) entry.getFirst();
                    String right = (String) entry.getSecond();
                    TR row = new TR(tag, tableBuilder);
                    TagConsumer rowBuilder = row.getConsumer();
                    rowBuilder.onTagStart(row);
                    TD leftCell = new TD(tag, rowBuilder);
                    TagConsumer leftBuilder = leftCell.getConsumer();
                    leftBuilder.onTagStart(leftCell);
                    // Left cells get class cell-left and hold the pair's first string; right cells
                    // get cell-right and hold the second.
                    Gen_attributesKt.getAttributeSetStringStringSet().set(leftCell, "class", SetsKt.setOf("cell-left"));
                    leftCell.text(left);
                    leftBuilder.onTagEnd(leftCell);
                    TD rightCell = new TD(tag, rowBuilder);
                    TagConsumer rightBuilder = rightCell.getConsumer();
                    rightBuilder.onTagStart(rightCell);
                    Gen_attributesKt.getAttributeSetStringStringSet().set(rightCell, "class", SetsKt.setOf("cell-right"));
                    rightCell.text(right);
                    rightBuilder.onTagEnd(rightCell);
                    rowBuilder.onTagEnd(row);
                }
                tableBuilder.onTagEnd(table);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(p, "it");
                // True when ListUtils.contains does not find the rule's resource in the list.
                return Boolean.valueOf(!ListUtils.contains(this.items, ((RedirectRule) p).resource));
            default:
                Intrinsics.checkNotNullParameter(p, "it");
                // Every variant other than 0 to 4 lands here: true when the list's own contains
                // finds the splitter's id.
                return Boolean.valueOf(this.items.contains(((ScriptSplitter) p).id));
        }
    }
}
