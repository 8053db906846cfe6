/*
 * Base for list sources that collect entries and render them as one block, joined by a comma and a
 * newline and indented two spaces.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TextBlockBuilder implements ListSource {
    public int maxItems;
    public final boolean allowsMultiple;
    public final ArrayList entries;

    public TextBlockBuilder(int i, int i2) {
        // Bit 1 of i2 replaces the limit with Integer.MAX_VALUE, and bit 2 clears allowsMultiple.
        // For example, i2 = 3 gives no limit and false, while i2 = 0 keeps i and true.
        i = (i2 & 1) != 0 ? Integer.MAX_VALUE : i;
        boolean z = (i2 & 2) == 0;
        this.maxItems = i;
        this.allowsMultiple = z;
        this.entries = new ArrayList();
    }

    public final String describe() {
        return TextIndent.prependIndent(ListUtils.joinToString(this.entries, ",\n", null, null, null, 62), "  ");
    }
}
