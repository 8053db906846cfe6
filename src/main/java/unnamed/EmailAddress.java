package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A long-pressed e-mail address (HitTestResult type 4) as a context-menu event. Equality and hash
 * depend on address alone, as PhoneNumber's on its number.
 */
public final class EmailAddress implements BrowserEvent {
    public final String address;

    public EmailAddress(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((EmailAddress) obj).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Email(address=", this.address, ")");
    }
}
