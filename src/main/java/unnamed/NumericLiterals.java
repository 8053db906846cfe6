/*
 * Checks, without parsing, whether a string trimmed of surrounding whitespace and control
 * characters has the shape of a Java floating-point literal. One index moves through an optional
 * sign, a hex or decimal mantissa, an optional exponent and an optional f/d suffix. A value of -1
 * marks a failed step.
 */
package unnamed;

public abstract class NumericLiterals extends fw4 {
    // Checks whether the string is a valid Java floating point literal (decimal or hex, NaN, Infinity)
    public static final boolean isFloatLiteral(String s) {
        // end is the inclusive last index, so an empty string gives -1, the skip loop exits at
        // once and the check below returns false.
        int end = s.length() - 1;
        int pos;
        // skip surrounding whitespace
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        // The trailing trim stops at pos, so a string that is not blank keeps at least its first
        // character.
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        int isHex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            // A lone "0" or "-0" is accepted right away.
            if (next > end) {
                return true;
            }
            // OR with 0x20 folds case, so both 'x' and 'X' (120) start a hex mantissa; otherwise
            // the leading 0 is rescanned below as a decimal digit.
            if ((s.charAt(next) | 0x20) == 120) {
                pos += 2;
                int digitEnd;
                for (digitEnd = pos; digitEnd <= end; digitEnd++) {
                    char charAt = s.charAt(digitEnd);
                    // Stops at the first char that is neither 0-9 nor a-f/A-F. The 0xffff mask
                    // makes chars below '0' or 'a' wrap to large values, so one unsigned compare
                    // checks both bounds; for example, ' ' gives -16, which masks to 65520.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasDigits = pos != digitEnd ? 1 : 0;
                if (digitEnd <= end) {
                    int hasFraction;
                    if (s.charAt(digitEnd) == '.') {
                        digitEnd++;
                        int fracEnd;
                        for (fracEnd = digitEnd; fracEnd <= end; fracEnd++) {
                            char charAt = s.charAt(fracEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = digitEnd != fracEnd ? 1 : 0;
                        digitEnd = fracEnd;
                    } else {
                        hasFraction = 0;
                    }
                    // The mantissa needs a digit before or after the point, so "0x." fails while
                    // "0x.8p1" passes.
                    if (hasDigits != 0 || hasFraction != 0) {
                        pos = digitEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    // "0x" followed only by hex digits, or by nothing, ends here without its
                    // exponent and fails.
                    pos = -1;
                }
                // a hex literal needs its binary exponent
                if (pos == -1 || pos > end) {
                    return false;
                }
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int digitEnd;
            for (digitEnd = pos; digitEnd <= end && (s.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {}
            int hasDigits = pos != digitEnd ? 1 : 0;
            // Digits that run to the end, as in "12", set pos past end, and the check below
            // returns true.
            if (digitEnd > end) {
                pos = digitEnd;
            } else {
                int hasFraction;
                if (s.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (pos = digitEnd; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (digitEnd != pos) {
                        hasFraction = 1;
                    } else {
                        hasFraction = 0;
                    }
                } else {
                    pos = digitEnd;
                    hasFraction = 0;
                }
                // With no mantissa digits, only NaN or Infinity can follow. They are tried only
                // when exactly 3 or 8 characters remain, and a match moves pos past end.
                if (hasDigits == 0 && hasFraction == 0) {
                    String special;
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || aw4.h0(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = s.charAt(pos) | 0x20;
        // 'p' starts a hex exponent, 'e' a decimal one
        if (marker != (isHex != 0 ? 112 : 101)) {
            // Without an exponent marker, only one trailing f/F/d/D on a decimal literal is
            // allowed, as in "1.5f"; a hex literal without 'p' fails.
            return isHex == 0 && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        if (s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        int expStart = expPos;
        // At least one exponent digit is required, so "1e" and "1e+" fail.
        for (; expPos <= end && (s.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos == expStart) {
            return false;
        }
        if (expPos > end) {
            return true;
        }
        // One f/d suffix may follow the exponent, as in "1e5d"; any longer tail fails.
        if (expPos == end) {
            int suffix = s.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
