/*
 * Browser event carrying one phone number string, with value equality on that number and the form
 * "Phone(number=...)" as its string. equals compares the numbers null-safely, while hashCode calls
 * number.hashCode() and so needs a non-null number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumber implements BrowserEvent {
    public final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber other = (PhoneNumber) obj;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Phone(number=", this.number, ")");
    }
}
