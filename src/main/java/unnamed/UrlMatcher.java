/*
 * Matches a URL string against a compiled list of tokens, consuming one token per recursive call
 * of matchNext; input and pattern must be set before the first call. position is how far into the
 * URL the match has reached, tokenIndex is the next token, and wildcard records whether the
 * previous token allows a skip ahead. sawScheme records that a scheme was passed and its host
 * literal is still awaited. Each token either advances position and recurses or rejects, and these
 * fields are never reset, so a matcher serves one attempt.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UrlMatcher {
    public Object input;
    public Object pattern;
    public int position;
    public boolean sawScheme;
    public int tokenIndex;
    public boolean wildcard;

    // True for anything that is not a letter, a digit or one of "_-.%"
    public static boolean isSeparator(char c) {
        // '{' follows 'z', '[' follows 'Z' and ':' follows '9', so each pair of tests excludes one
        // ASCII range; non-ASCII letters count as separators.
        return ('a' > c || c >= '{') && ('A' > c || c >= '[') && ('0' > c || c >= ':') && c != '_' && c != '-'
                && c != '.' && c != '%';
    }

    public final boolean matchNext() {
        // Captured before any branch clears wildcard, so it reflects the token before this one.
        boolean skipStartMatch = wildcard;
        String url = (String) input;
        CompiledPattern compiled = (CompiledPattern) pattern;
        ArrayList tokens = (ArrayList) compiled.tokens;
        int tokenCount = tokens.size();
        boolean ignoreCase = compiled.ignoreCase;
        int tokenPos = tokenIndex;
        // tokenIndex advances before any recursion, so each nested call handles the following
        // token.
        tokenIndex = tokenPos + 1;

        if (0 <= tokenPos && tokenPos < tokenCount) {
            UrlToken token = (UrlToken) tokens.get(tokenPos);

            if (token instanceof SchemeToken) {
                int schemeEnd = StringUtils.indexOf(url, "://", position, false, 4);

                if (schemeEnd < 0) return false;

                position = schemeEnd + 3;
                sawScheme = true;
                wildcard = false;

                return matchNext();
            } else if (token instanceof StartToken) {
                // A start anchor holds only at index 0 with no scheme pending.
                if (position > 0 || sawScheme) return false;

                wildcard = false;
                return matchNext();
            } else if (token instanceof EndToken) {
                // An end anchor holds only once the whole URL is consumed, with position past the
                // last index.
                if (position <= StringUtils.lastIndex(url) || sawScheme) return false;

                wildcard = false;
                return matchNext();
            } else if (token instanceof WildcardToken) {
                if (sawScheme) return false;

                // Lets the next separator or literal be found anywhere ahead instead of exactly at
                // position.
                wildcard = true;
                return matchNext();
            } else if (token instanceof PathToken) {
                if (sawScheme) return false;

                // At the end of the URL a separator token matches nothing and succeeds, so a URL
                // may stop where the pattern expects a separator.
                if (position > StringUtils.lastIndex(url)) {
                    wildcard = false;
                    return matchNext();
                }

                // After a wildcard, the first separator at or after position is consumed; if none
                // follows, the match fails.
                if (skipStartMatch) {
                    int candidate = -1;

                    for (int searching = position; searching < url.length(); searching++) {
                        if (isSeparator(url.charAt(searching))) {
                            candidate = searching;
                            break;
                        }
                    }

                    if (candidate < 0) return false;

                    position = candidate + 1;
                    wildcard = false;

                    return matchNext();
                }

                // Without a wildcard, the separator must be the character at position itself.
                if (isSeparator(url.charAt(position))) {
                    position++;
                    return matchNext();
                }

                return false;
            } else if (token instanceof LiteralToken) {
                if (position > StringUtils.lastIndex(url)) return false;

                int matchIndex;

                if (sawScheme) {
                    String hostText = ((LiteralToken) token).text;

                    // Drop a trailing dot before searching
                    if (hostText.length() != 0 && StringUtils.lastChar(hostText) == '.') {
                        int end = hostText.length() - 1;
                        hostText = StringUtils.substringBefore(end < 0 ? 0 : end, hostText);
                    }

                    matchIndex = StringUtils.indexOfString(url, hostText, position, ignoreCase);
                } else {
                    matchIndex = StringUtils.indexOfString(url, ((LiteralToken) token).text, position, ignoreCase);
                }

                // Without a pending scheme or wildcard, a literal found beyond position is
                // rejected. Example: literal "b" in "ab" from position 0 is found at 1 and
                // rejected.
                if (matchIndex < 0 || !(sawScheme || skipStartMatch || matchIndex <= position)) {
                    return false;
                }

                if (sawScheme) {
                    // For a host literal, the URL text from position up to the first delimiter is
                    // compared as a whole, after UrlUtils.normalize, with the literal cut at its
                    // own first delimiter.
                    int boundary = StringUtils.indexOfAny(url, CompiledPattern.delimiters, position, 4);

                    if (boundary < 0) {
                        if (matchIndex + ((LiteralToken) token).text.length() < url.length()) {
                            return false;
                        }
                    } else {
                        String segment = url.substring(position, boundary);
                        Intrinsics.checkNotNullExpressionValue(segment, "substring(...)");
                        String normalizedSegment = UrlUtils.normalize(segment);
                        String expected = ((LiteralToken) token).text;

                        int cut = StringUtils.indexOfAny(expected, CompiledPattern.delimiters, 0, 6);
                        String trimmed = cut < 0
                                ? expected
                                : StringUtils.substringBefore(cut, expected);
                        if (!UrlUtils.equalsNormalized(normalizedSegment, UrlUtils.normalize(trimmed))) {
                            return false;
                        }
                    }

                    // Once the host has been checked, later literals are matched as path text.
                    sawScheme = false;
                }

                wildcard = false;
                // The cursor moves past the full literal text, including a trailing dot that was
                // dropped for the search.
                position = matchIndex + ((LiteralToken) token).text.length();

                return matchNext();
            } else {
                // Reached only for a token of a type outside the six handled above.
                throw new NoWhenBranchMatchedException();
            }
        }

        // All tokens are used: the match holds unless a scheme was consumed with no host literal
        // after it.
        return !sawScheme;
    }
}
