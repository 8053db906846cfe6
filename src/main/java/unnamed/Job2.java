// DiagnosticsCollector's string user-property value (as LongValue is its long one): hash() is what it records as the
// user property beside the plain text. Members from those calls (PendingState's and ChannelConsumer's
// Job2 are other shapes).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Job2 {
    public final String value;

    public Job2(String value) {
        this.value = value;
    }

    /** The value's SHA-256 digest in lower-case hex, the digest the collector takes of the signing certificates. */
    public final String hash() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
