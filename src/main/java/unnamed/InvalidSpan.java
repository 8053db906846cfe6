/*
 * Immutable value describing an invalid span by a reason code, a start index and a length; equals
 * and hashCode use all three fields, and toString prints the reason by name.
 */
package unnamed;

public final class InvalidSpan implements SpanMarker {
    public final int length;
    public final int reason;
    public final int startIndex;

    public InvalidSpan(int reason, int startIndex, int length) {
        this.reason = reason;
        this.startIndex = startIndex;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidSpan)) {
            return false;
        }
        InvalidSpan invalidSpan = (InvalidSpan) obj;
        return this.reason == invalidSpan.reason && this.startIndex == invalidSpan.startIndex && this.length == invalidSpan.length;
    }

    @Override
    public final int hashCode() {
        // The length is added to a mix of startIndex with the reason's enumHash times 31, so spans
        // that are equal also hash alike.
        return Integer.hashCode(this.length) + FileUtils2.mixHash(this.startIndex, FileUtils2.enumHash(this.reason) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Invalid(reason=");
        int i = this.reason;
        // Codes 1 to 5 map to EMPTY, NETWORK_OPTION, EXTENDED_TARGET, EXTENDED_TYPE and
        // EXTENDED_BODY, and any other code prints as null; reason 3, for example, shows
        // EXTENDED_TARGET.
        sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "EXTENDED_BODY" : "EXTENDED_TYPE" : "EXTENDED_TARGET" : "NETWORK_OPTION" : "EMPTY");
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", length=");
        return MessageFormatter.appendTo(this.length, ")", sb);
    }
}
