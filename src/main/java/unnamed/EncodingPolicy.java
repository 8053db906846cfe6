/*
 * Decides through two flags whether encodeValues rewrites the strings of an EncodableValues in
 * place; LENIENT and PASSTHROUGH are shared instances with both flags false and both true.
 */
package unnamed;

public final class EncodingPolicy {

    public static final EncodingPolicy LENIENT;

    public static final EncodingPolicy PASSTHROUGH;

    public final boolean encodeEnabled;

    public final boolean skipEncoding;
    static {
        LENIENT = new EncodingPolicy(false, false);
        PASSTHROUGH = new EncodingPolicy(true, true);
    }

    public EncodingPolicy(boolean encodeEnabled, boolean skipEncoding) {
        this.encodeEnabled = encodeEnabled;
        this.skipEncoding = skipEncoding;
    }

    /**
     * Visits only the first count slots; each value that isEncoded rejects is replaced by
     * ComparisonUtils.encode, and already encoded values are kept. With skipEncoding set, as in
     * PASSTHROUGH, nothing changes.
     */
    public final void encodeValues(EncodableValues encodable) {
        if (skipEncoding) return;
        int index = 0;
        while (index < encodable.count) {
            String value = encodable.values[index];
            if (!EncodableValues.isEncoded(value)) {
                encodable.values[index] = ComparisonUtils.encode(value);
            }
            index += 1;
        }
    }
}
