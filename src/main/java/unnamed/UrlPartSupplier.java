/*
 * Computes one derived value from a UrlPair on each call, chosen by kind. Kinds 0 and 1 extract
 * the lower-cased host of otherUrl and url. Kinds 2 and 3 give the display forms of text and
 * otherText. Kind 4 reports whether the two texts differ after canonicalForm, and any other kind
 * whether they differ as raw strings.
 */
package unnamed;

import java.util.Locale;

public final class UrlPartSupplier implements pk2 {
    public final byte kind;
    public final UrlPair owner;

    public UrlPartSupplier(UrlPair owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int startIndex;
        switch (kind) {
            case 0: {
                String url = owner.otherUrl;
                String host = null;
                // A null or empty URL, or one without "://", yields the empty string, not null.
                if (url != null && url.length() != 0) {
                    int index = StringUtils.indexOf(url, "://", 0, false, 6);
                    if (index >= 0) {
                        startIndex = index + 3;
                        // The host runs up to the first PATH_DELIMITERS character after the
                        // separator. When there is none, it runs to the end of the string.
                        int end = StringUtils.indexOfAny(url, FlowUtils.PATH_DELIMITERS, startIndex, 4);
                        if (end >= 0) {
                            String subHost = url.substring(startIndex, end);
                            // Locale.ROOT keeps lower-casing independent of the device language.
                            host = subHost.toLowerCase(Locale.ROOT);
                        } else {
                            String subHost = url.substring(startIndex);
                            host = subHost.toLowerCase(Locale.ROOT);
                        }
                    }
                }
                String result = host != null ? host : "";
                // Trims one trailing dot by passing length - 1 to StringUtils.prefix. The string
                // is non-empty here, so lastIndex is never negative.
                if (result.length() != 0 && StringUtils.lastChar(result) == '.') {
                    int lastIndex = result.length() - 1;
                    result = StringUtils.prefix(lastIndex >= 0 ? lastIndex : 0, result);
                }
                return result;
            }
            // The same steps as kind 0, applied to url instead of otherUrl.
            case 1: {
                String url = owner.url;
                String host = null;
                if (url != null && url.length() != 0) {
                    int index = StringUtils.indexOf(url, "://", 0, false, 6);
                    if (index >= 0) {
                        startIndex = index + 3;
                        int end = StringUtils.indexOfAny(url, FlowUtils.PATH_DELIMITERS, startIndex, 4);
                        if (end >= 0) {
                            String subHost = url.substring(startIndex, end);
                            host = subHost.toLowerCase(Locale.ROOT);
                        } else {
                            String subHost = url.substring(startIndex);
                            host = subHost.toLowerCase(Locale.ROOT);
                        }
                    }
                }
                String result = host != null ? host : "";
                if (result.length() != 0 && StringUtils.lastChar(result) == '.') {
                    int lastIndex = result.length() - 1;
                    result = StringUtils.prefix(lastIndex >= 0 ? lastIndex : 0, result);
                }
                return result;
            }
            case 2:
                return TextForms.displayForm((String) owner.text.getValue());
            case 3:
                return TextForms.displayForm((String) owner.otherText.getValue());
            case 4:
                // Returns a Boolean that is true only when the canonical forms differ, so texts
                // that canonicalForm maps to the same value count as unchanged.
                return !ErrorUtils.equal(TextForms.canonicalForm((String) owner.otherText.getValue()),
                        TextForms.canonicalForm((String) owner.text.getValue()));
            default:
                // Every kind from 5 up lands here and compares the raw strings.
                return !ErrorUtils.equal((String) owner.otherText.getValue(), (String) owner.text.getValue());
        }
    }
}
