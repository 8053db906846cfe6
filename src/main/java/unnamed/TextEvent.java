// A text as an event: SuspendStepLambda posts one (BrowserMenuDispatcher's choice lists are for PhoneNumber, GeoAddress and EmailAddress).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend on text alone, as PhoneNumber's on its number.
 */
public final class TextEvent implements BrowserEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((TextEvent) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Text(text=", this.text, ")");
    }
}
