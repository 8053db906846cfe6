/*
 * Value object with a name, a code and a long address, compared field by field and hashed from the
 * same three fields.
 */
package unnamed;

public final class Signal extends ModelBase {
    public final long address;
    public final String code;
    public final String name;

    public Signal(long j, String str, String str2) {
        this.name = str;
        this.code = str2;
        this.address = j;
    }

    @Override // unnamed.ModelBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModelBase) {
            Signal signal = (Signal) ((ModelBase) obj);
            String str = signal.name;
            if (this.name.equals(str) &&
                    this.code.equals(signal.code) &&
                    this.address == signal.address) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003;
        long j = this.address;
        // Folds the address into an int by XORing its high and low halves; name and code are mixed
        // in first with XOR and multiplication by 1000003, so field order affects the result.
        return hashCode ^ ((int) ((j >>> 32) ^ j));
    }

    public final String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
