/*
 * Immutable value pairing a filter text with a minus flag, exposed through TextInput; equality,
 * hashing and the printed form all use both fields, so two instances match only when text and flag
 * both agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllFilter implements TextInput {
    public final String text;
    public final boolean minus;

    public AllFilter(String text, boolean isMinus) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.minus = isMinus;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean isMinus() {
        return this.minus;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AllFilter) && Intrinsics.areEqual(this.text, ((AllFilter) other).text) && this.minus == ((AllFilter) other).minus);
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the flag's hash; for example text hash 1 with minus false gives
        // 31 + 1237 = 1268.
        return Boolean.hashCode(this.minus) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "All(text=" + this.text + ", minus=" + this.minus + ")";
    }
}
