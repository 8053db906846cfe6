/*
 * Immutable text item with a minus flag, exposed through the RegexMatchable getters. Equality and
 * hashing cover both fields, so the same text with opposite flags gives two distinct items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleItem implements RegexMatchable {
    public final String text;
    public final boolean minus;

    public TitleItem(String str, boolean z) {
        this.text = str;
        this.minus = z;
    }

    @Override
    public final boolean isMinus() {
        return this.minus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        TitleItem titleItem = (TitleItem) obj;
        if (!Intrinsics.areEqual(this.text, titleItem.text) || this.minus != titleItem.minus) {
            return false;
        }
        return true;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the flag hash; text must be non-null here, though equals accepts
        // null.
        return Boolean.hashCode(this.minus) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Title(text=" + this.text + ", minus=" + this.minus + ")";
    }
}
