/*
 * Decodes a parameter string by trying two regular expressions in turn, each held in a LazyValue.
 * The primary one yields an optional charset group and a value; the fallback one yields a value
 * that is always decoded as UTF-8. Before decoding, newlines and tabs become spaces, slashes
 * become underscores, and plus signs are percent-encoded so URLDecoder keeps them as pluses. A
 * decode error, a result that fails the U+FFFD check or an unusable match moves on to the next
 * step, and null is returned when both steps fail or param is null or empty.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class UrlParamDecoder {

    public static final LazyValue fallbackLookup = new LazyValue(new DefinitionFactory2(19));

    public static final LazyValue primaryLookup = new LazyValue(new DefinitionFactory2(20));

    public static String decodeParam(String param) {
        try {
            if (param != null && param.length() != 0) {
                // find scans from index 0 for the first match anywhere in param; group 1 is read
                // as the charset and group 3 as the value.
                MatchResult match = ((Regex) primaryLookup.getValue()).find(param, 0);
                String decoded;
                if (match != null) {
                    String charsetGroup = (String) match.getGroupValues().get(1);
                    // An empty charset group counts as absent. The value is then decoded as
                    // us-ascii, and Charsets.US_ASCII is used only to encode the plus sign.
                    String charsetName = charsetGroup.length() > 0 ? charsetGroup : null;
                    Charset charset;
                    if (charsetName != null) {
                        try {
                            charset = Charset.forName(charsetName);
                            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
                        } catch (UnsupportedCharsetException e) {
                            // An unsupported charset name falls back to US-ASCII only for encoding
                            // the plus sign; charsetName stays set, so the later URLDecoder.decode
                            // with that name throws UnsupportedEncodingException and this step
                            // yields null.
                            charset = Charsets.US_ASCII;
                        }
                    } else {
                        charset = Charsets.US_ASCII;
                    }

                    String value = (String) match.getGroupValues().get(3);
                    // After these replacements the value can only carry a newline, tab or slash if
                    // it arrives percent-encoded, such as %2F.
                    value = StringsKt.replace(value, '\n', ' ', false);
                    value = StringsKt.replace(value, '\t', ' ', false);
                    value = StringsKt.replace(value, '/', '_', false);
                    // URLDecoder turns a bare + into a space, so the plus is first replaced by its
                    // encoded form (%2B) to come back as a literal plus.
                    String encodedPlus = URLEncoder.encode("+", charset.name());
                    Intrinsics.checkNotNullExpressionValue(encodedPlus, "encode(...)");
                    String encoded = StringsKt.replace(value, "+", encodedPlus, false);
                    // An empty value, or one for which StringUtils.c0 reports true for an
                    // apostrophe, leaves decoded null so that the fallback pattern is tried.
                    if (encoded.length() != 0 && !StringUtils.c0(encoded, '\'')) {
                        if (charsetName == null) {
                            if (encoded.length() == 0) {
                                decoded = "";
                            } else {
                                try {
                                    // With no charset group the value is decoded as US-ASCII; the
                                    // IllegalArgumentException catch covers malformed escapes such
                                    // as a lone % or %zz.
                                    decoded = URLDecoder.decode(encoded, "us-ascii");
                                    Intrinsics.checkNotNull(decoded);
                                    // U+FFFD means the bytes did not fit the charset
                                    if (StringUtils.c0(decoded, '\ufffd')) {
                                        decoded = null;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    decoded = null;
                                } catch (IllegalArgumentException e) {
                                    decoded = null;
                                }
                            }
                        } else if (encoded.length() == 0) {
                            decoded = "";
                        } else {
                            try {
                                decoded = URLDecoder.decode(encoded, charsetName);
                                Intrinsics.checkNotNull(decoded);
                                if (StringUtils.c0(decoded, '\ufffd')) {
                                    decoded = null;
                                }
                            } catch (UnsupportedEncodingException e) {
                                decoded = null;
                            } catch (IllegalArgumentException e) {
                                decoded = null;
                            }
                        }
                    } else {
                        decoded = null;
                    }
                } else {
                    decoded = null;
                }

                // Returning here means the fallback pattern is consulted only when the primary
                // step produced no text.
                if (decoded != null) {
                    return decoded;
                }

                match = ((Regex) fallbackLookup.getValue()).find(param, 0);
                if (match != null) {
                    // The fallback reads group 2 as the value and runs the same substitutions, but
                    // it has no apostrophe check.
                    String value = (String) match.getGroupValues().get(2);
                    value = StringsKt.replace(value, '\n', ' ', false);
                    value = StringsKt.replace(value, '\t', ' ', false);
                    value = StringsKt.replace(value, '/', '_', false);
                    String encodedPlus = URLEncoder.encode("+", Charsets.UTF_8.name());
                    Intrinsics.checkNotNullExpressionValue(encodedPlus, "encode(...)");
                    value = StringsKt.replace(value, "+", encodedPlus, false);
                    if (value.length() != 0) {
                        if (value.length() == 0) {
                            decoded = "";
                        } else {
                            try {
                                // Invalid UTF-8 byte sequences decode to U+FFFD, which the check
                                // below rejects: %C3%A9 gives é, while a lone %C3 is rejected.
                                decoded = URLDecoder.decode(value, "utf-8");
                                Intrinsics.checkNotNull(decoded);
                                if (StringUtils.c0(decoded, '\ufffd')) {
                                    decoded = null;
                                }
                            } catch (UnsupportedEncodingException e) {
                                decoded = null;
                            } catch (IllegalArgumentException e) {
                                decoded = null;
                            }
                        }
                    } else {
                        decoded = null;
                    }
                } else {
                    decoded = null;
                }

                if (decoded != null) {
                    return decoded;
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Any Throwable from the regex, charset or decoding calls is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw, and no value
        // is ever returned.
        throw (T) throwable;
    }
}
