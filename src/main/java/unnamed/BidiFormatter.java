/*
 * Works out how text flows under Unicode bidirectional rules and wraps it so it reads correctly
 * inside a left-to-right or right-to-left context. getEntryDirection scans forward and
 * getExitDirection scans backward. Both track explicit embedding levels through a TextScanner to
 * find the direction at each edge of the text. unicodeWrap combines those edge results with the
 * SharedOptions heuristics. From them it picks an optional LRM or RLM mark for each side and, when
 * the text's direction differs from the context, an embedding around it.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Shared formatters, one for each context direction; isRtl holds that direction.
     */
    public static final BidiFormatter LTR;
    public static final String LRM_STRING = "\u200e";
    public static final BidiFormatter RTL;
    public static final String RLM_STRING = "\u200f";
    public final boolean isRtl;

    static {
        // Ensures SharedOptions is initialized first.
        Heuristic heuristic = SharedOptions.typed;
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(final boolean isRtl) {
        final Heuristic heuristic = SharedOptions.plain;
        this.isRtl = isRtl;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int getEntryDirection(final CharSequence sequence) {
        final TextScanner scanner = new TextScanner(sequence);
        scanner.pos = 0;
        // nonEmptyLevel records the embedding depth of the first non-neutral character. A nonzero
        // value stops the scan, while a level-0 one lets it continue.
        int nonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (scanner.pos < scanner.length && nonEmptyLevel == 0) {
            final CharSequence text = scanner.text;
            scanner.lastChar = text.charAt(scanner.pos);
            final byte directionality;
            // A surrogate pair is read as one code point and pos moves past both chars. Other
            // chars below U+0700 come from the precomputed table instead of a Character lookup.
            if (Character.isHighSurrogate(scanner.lastChar)) {
                final int codePoint = Character.codePointAt(text, scanner.pos);
                scanner.pos += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.pos++;
                final char lastChar = scanner.lastChar;
                if (lastChar < '\u0700') {
                    directionality = TextScanner.DIR_TYPE_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Codes are Character directionality constants: 0 is strong left-to-right, 1 and 2 are
            // strong right-to-left, 9 is boundary neutral, 14 and 15 are LRE and LRO, 16 and 17
            // are RLE and RLO, and 18 is PDF. For "123 abc" the digits fall to default at level 0,
            // so scanning goes on and 'a' returns -1.
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    nonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    nonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    break;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    break;
                default:
                    nonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        // For an RLE followed by abc, the RLE sets direction 1 and 'a' ends the scan, so 1 is
        // returned. If a PDF has cleared the direction, the backward walk looks for the initiator
        // that opened nonEmptyLevel; it relies on previousDirectionality to move pos back toward
        // 0.
        if (nonEmptyLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            while (scanner.pos > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (nonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (nonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int getExitDirection(final CharSequence sequence) {
        final TextScanner scanner = new TextScanner(sequence);
        // Scanning backward, a PDF raises the level and an initiator lowers it. lastNonEmptyLevel
        // is set once, from the last non-neutral char in the text.
        scanner.pos = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (scanner.pos > 0) {
            switch (scanner.previousDirectionality()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // The initiator at the same level as that char opened its embedding, so its
                    // direction is the exit direction. For abc, RLE, xyz, PDF, the PDF lifts the
                    // level to 1, 'z' records 1 and the RLE returns 1.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(final CharSequence charSequence) {
        final Heuristic heuristic = SharedOptions.typed;
        // Null input yields null before any heuristic runs.
        if (charSequence == null) {
            return null;
        }
        // textIsRtl, the typed heuristic's verdict, is the text's overall direction; it selects
        // which plain heuristic checks each edge.
        final boolean textIsRtl = heuristic.isRtlText(charSequence.length(), charSequence);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final boolean rtl = (textIsRtl ? SharedOptions.plainNullable : SharedOptions.plain).isRtlText(charSequence.length(), charSequence);
        String s = "";
        final String rlm = BidiFormatter.RLM_STRING;
        final String lrm = BidiFormatter.LRM_STRING;
        final boolean isRtl = this.isRtl;
        String s2;
        // A left-to-right context gets a leading LRM when the text reads right-to-left or starts
        // right-to-left. A right-to-left context gets a leading RLM when the text does not read
        // right-to-left or starts left-to-right. Short-circuiting skips the entry scan when the
        // heuristic alone decides.
        if (!isRtl) {
            if (rtl || getEntryDirection(charSequence) == 1) {
                s2 = lrm;
            } else {
                s2 = "";
            }
        } else if (!rtl || getEntryDirection(charSequence) == -1) {
            s2 = rlm;
        } else {
            s2 = "";
        }
        spannableStringBuilder.append(s2);
        // Text whose direction differs from the context is placed between an RLE (U+202B) or LRE
        // (U+202A) and a closing PDF (U+202C).
        if (textIsRtl != isRtl) {
            spannableStringBuilder.append(textIsRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        final boolean rtl2 = (textIsRtl ? SharedOptions.plainNullable : SharedOptions.plain).isRtlText(charSequence.length(), charSequence);
        // The trailing mark follows the same rule as the leading one, with getExitDirection in
        // place of getEntryDirection.
        if (!isRtl) {
            if (rtl2 || getExitDirection(charSequence) == 1) {
                s = lrm;
            }
        } else if (!rtl2 || getExitDirection(charSequence) == -1) {
            s = rlm;
        }
        spannableStringBuilder.append(s);
        return spannableStringBuilder;
    }
}
