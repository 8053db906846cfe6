// Byte formatter lambda (BrowserModuleInstaller kinds 5/6 join signing-certificate digests with it); no file shows a variant that formats otherwise.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte of a digest as two upper-case hexadecimal digits, the form the joined
 * certificate fingerprints take ("AB:CD:...").
 */
public final class ByteFormatter implements Function1 {
    public final byte variant;

    public ByteFormatter(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        return String.format("%02X", Byte.valueOf(((Number) obj).byteValue()));
    }
}
