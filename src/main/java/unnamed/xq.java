/*
 * Client info value that wraps an Android client info and reports the fixed client type
 * ANDROID_FIREBASE in its hash and text form.
 */
package unnamed;

public final class xq extends so0 {
    public final uq androidClientInfo;

    public xq(uq androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof so0)) {
            return false;
        }
        so0 other = (so0) obj;
        if (!ro0.ANDROID_FIREBASE.equals(ro0.ANDROID_FIREBASE)) {
            return false;
        }
        xq clientInfo = (xq) other;
        // Past the type checks, equality rests only on the wrapped Android client info.
        return this.androidClientInfo.equals(clientInfo.androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((h(type) ^ 1000003) * 1000003) ^
        // h(info).
        return (ro0.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ro0.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
