/*
 * Wraps one string as a TextSource value, with equality and hash based only on the text and a
 * toString of the form Default(text=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultText implements TextSource {
    public final String text;

    public DefaultText(final String text) {
        this.text = text;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((DefaultText) o).text)) {
            return false;
        }
        return true;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // text must be non-null here, while equals compares with Intrinsics.areEqual, which also
        // accepts null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return DialogUtils.concat("Default(text=", this.text, ")");
    }
}
