// The URL pattern rule type under the name CheckableItemAdapter (kind 5) and Open/Redirect/BlockPatternEntry use: ItemEntry's role, so it extends it.
package unnamed;

import android.content.Context;

public interface OpenPatternRule extends ItemEntry {
    /** The row title: the pattern text (as MainMenuAdapter titles the same rows). */
    default String getTitle() {
        return getPattern();
    }

    /** The row summary: the entry's label. */
    default String getSummary(Context context) {
        return getLabel(context);
    }
}
