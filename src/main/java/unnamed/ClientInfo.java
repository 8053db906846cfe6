/*
 * Value type wrapping an androidClientInfo, with the client type fixed at ANDROID_FIREBASE;
 * equality, hashing and the text form all mix in that constant type alongside the wrapped info.
 */
package unnamed;

public final class ClientInfo extends ke0 {
    public final wn androidClientInfo;

    public ClientInfo(wn wnVar) {
        this.androidClientInfo = wnVar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ke0)) {
            return false;
        }
        ke0 ke0Var = (ke0) obj;
        // Both sides use the same constant type, so the result turns on androidClientInfo.
        je0 clientType = je0.ANDROID_FIREBASE;
        return clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfo) ke0Var).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        return ((je0.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + je0.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
