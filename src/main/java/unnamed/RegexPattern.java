/*
 * Serializable wrapper around a java.util.regex.Pattern that offers find, full match, replace-all
 * and callback-based replacement. The int constructor maps an option code to one Pattern flag
 * before compiling. The string constructor compiles with default flags, and the Pattern
 * constructor wraps an existing pattern.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public final class RegexPattern implements Serializable {
    public final java.util.regex.Pattern nativePattern;

    public RegexPattern(String str, int i) {
        // Codes map to Pattern flags: 1 CASE_INSENSITIVE, 2 MULTILINE, 3 LITERAL, 4 UNIX_LINES
        // (the initial 1), 5 COMMENTS, 6 DOTALL and 7 CANON_EQ; any other code reaches throw null,
        // which throws NullPointerException. For code 1 the compiled flags become 2 | 0x40 = 66.
        int flags = 1;
        switch (i) {
            case 1:
                flags = 2;
                break;
            case 2:
                flags = 8;
                break;
            case 3:
                flags = 16;
                break;
            case 4:
                break;
            case 5:
                flags = 4;
                break;
            case 6:
                flags = 32;
                break;
            case 7:
                flags = 128;
                break;
            default:
                throw null;
        }
        // Case-insensitive matching also turns on Unicode-aware case folding.
        this.nativePattern = java.util.regex.Pattern.compile(str, (flags & 2) != 0 ? flags | 0x40 : flags);
    }

    public RegexPattern(java.util.regex.Pattern pattern) {
        this.nativePattern = pattern;
    }

    public RegexPattern(String str) {
        this(java.util.regex.Pattern.compile(str));
    }

    /**
     * Searches from index 0 and returns null when nothing matches; otherwise it returns a
     * MatchResult holding the matcher and the input.
     */
    public static MatchResult find$default(RegexPattern regexPattern, CharSequence charSequence) {
        Matcher matcher = regexPattern.nativePattern.matcher(charSequence);
        if (!matcher.find(0)) {
            return null;
        }
        return new MatchResult(matcher, charSequence);
    }

    public final boolean matches(CharSequence charSequence) {
        return this.nativePattern.matcher(charSequence).matches();
    }

    public final String replace(CharSequence charSequence, String str) {
        return this.nativePattern.matcher(charSequence).replaceAll(str);
    }

    public final String replaceWith(CharSequence charSequence, Function1 function1) {
        MatchResult find$default = find$default(this, charSequence);
        if (find$default == null) {
            // With no match, the input is returned unchanged as a String.
            return charSequence.toString();
        }
        int length = charSequence.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        do {
            Matcher matcher = find$default.matcher;
            // Appends the unmatched text between the previous position and the start of this
            // match, then the callback's replacement for the match.
            sb.append(charSequence, i, ColorMath.rangeOf(matcher.start(), matcher.end()).first);
            sb.append((CharSequence) function1.invoke(find$default));
            i = ColorMath.rangeOf(matcher.start(), matcher.end()).last + 1;
            find$default = find$default.next();
            // Stops once the position reaches the end of the input even if more matches remain;
            // any remaining tail is appended after the loop.
            if (i >= length) {
                break;
            }
        } while (find$default != null);
        sb.append(charSequence, i, length);
        return sb.toString();
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
