/*
 * Callers feed a filter list through parseLine one line at a time and read the header and the
 * counts afterwards with toFilterMetadata. Each line is first trimmed and screened. It is then
 * either consumed as a condition or header comment, or classified by DeepLinkParser as a regex,
 * network or cosmetic rule. Rejected lines go to the optional ErrorReporter with a fault kind.
 * Counters still grow for rejected lines and for lines read with skipRules set, so the counts
 * reflect lines seen rather than rules kept. State carries across calls, so lines must arrive in
 * list order.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.collection.MutableObjectList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArrayDeque;

/**
 * Parses a filter list one line at a time. While headerPhase holds, "! Key: value" lines fill the
 * title, expires, redirect and extra fields. If options.conditions is set,
 * "!#if"/"!#endif" blocks gate which lines are read. Network and regex rules go to networkRules
 * and cosmetic rules go to cosmeticRules.
 */
public final class FilterRuleParser {
    /**
     * Only its conditions switch is read here. When it is false, "!#if" and "!#endif" get no
     * special handling and no line is gated.
     */
    public final ConditionConfiguration options;
    /**
     * May be null, in which case every report is dropped.
     */
    public final ErrorReporter errorReporter;
    /**
     * Builds a FilterListParser around this parser on the first getValue call, which happens only
     * at the first "!#if" line.
     */
    public final ExtraProperty lazyParser;
    /**
     * networkRules and networkRuleIndex are parallel lists. Each position in networkRuleIndex
     * holds the hashCode of the source line of the FilterRule at the same position, so a line with
     * a redirect appears twice in both lists.
     */
    public final MutableObjectList networkRules;
    public final MutableIntList networkRuleIndex;
    /**
     * Holds one TypedValue2 per accepted cosmetic line, made of the signed type, the domain list
     * and the body.
     */
    public final MutableObjectList cosmeticRules;
    /**
     * Reused for every line, so the ranges read from it belong to the line just parsed.
     */
    public final DeepLinkParser.ParseRequest lineMatcher;
    public final MatchBuffer matchBuffer;
    public final Scratch scratch;
    /**
     * Shared by option parsing and by the domain split of cosmetic rules. Its count and entries
     * are reset before each domain split.
     */
    public final MethodList optionsBuilder;
    /**
     * Holds condition results with the newest at the front. A line is read only while every entry
     * is true.
     */
    public final ArrayDeque conditionStack;
    public final LinkedHashMap extraFields;
    /**
     * A lazily compiled regex that matches a backslash followed by a slash. It is used to turn
     * each such pair into a plain slash in regex-mode patterns.
     */
    public static final ExtraProperty sharedCache;
    public String expires;

    public String redirect;
    /**
     * True until the first line reaches rule parsing. While it is true, lines starting with '!'
     * are read as header comments and never as rules.
     */
    public boolean headerPhase;
    public String title;
    /**
     * Counts the network and regex lines seen, including rejected and skipped ones.
     */
    public int networkRuleCount;
    /**
     * Counts the cosmetic lines seen, including skipped lines and those with a bad type or body.
     */
    public int extendedRuleCount;

    // Header keys that are not collected as extra fields
    public static final List ratingLabels;

    /**
     * A non-null seed presizes the three rule lists with its networkSize and cosmeticSize, while a
     * null seed leaves default capacities.
     */
    public FilterRuleParser(ConditionConfiguration options, ErrorReporter errorReporter, RuleSeed seed) {
        this.options = options;
        this.errorReporter = errorReporter;
        kotlin.jvm.functions.Function0 parserFactory = () -> new FilterListParser(this);
        this.lazyParser = new ExtraProperty(parserFactory);
        this.networkRules = seed != null ? new MutableObjectList(seed.networkSize) : new MutableObjectList();
        this.networkRuleIndex = seed != null ? new MutableIntList(seed.networkSize) : new MutableIntList();
        this.cosmeticRules = seed != null ? new MutableObjectList(seed.cosmeticSize) : new MutableObjectList();
        this.lineMatcher = new DeepLinkParser.ParseRequest();
        this.matchBuffer = new MatchBuffer();
        this.scratch = new Scratch();
        this.optionsBuilder = new MethodList(4);
        this.conditionStack = new ArrayDeque();
        this.extraFields = new LinkedHashMap<>();
        this.headerPhase = true;
    }

    /**
     * Can be called at any point and reflects only the lines parsed so far.
     */
    public final FilterListMetadata toFilterMetadata() {
        return new FilterListMetadata(this.title, this.expires, this.redirect, this.networkRuleCount,
                this.extendedRuleCount, this.extraFields);
    }

    /**
     * With skipRules true, conditions and header lines are still handled and the counts still
     * grow, but no rule is stored and no rule error is reported.
     */
    public final void parseLine(String line, boolean skipRules) {
        // Empty lines are ignored. A line that starts or ends with a space is trimmed and parsed
        // again, so "  ||a.com^ " is handled as "||a.com^". Lines starting with '<', '>', '(',
        // ')', '[', a backslash or ']' are dropped without being counted.
        if (line.length() != 0) {
            char first = line.charAt(0);
            if (first == ' ') {
                this.parseLine(StringExtensions.trim(line).toString(), skipRules);
                return;
            }
            if (first != '<' && first != '>' && first != '(' && first != ')') {
                parse:
                switch (first) {
                    case '[':
                    case '\\':
                    case ']':
                        break;
                    default: {
                        if (StringExtensions.last(line) == ' ') {
                            this.parseLine(StringExtensions.trim(line).toString(), skipRules);
                            return;
                        }
                        if (this.options.conditions) {
                            ArrayDeque conditionStack = this.conditionStack;
                            // Condition lines are handled before the gate below. A nested "!#if"
                            // inside a false block is therefore still pushed, and its "!#endif"
                            // still pops it, which keeps the pairs balanced.
                            if (first == '!') {
                                if (StringUtils.startsWith(line, "!#if ", false)) {
                                    String expression = StringExtensions.removePrefix(line, "!#if ");
                                    FilterListParser parser = (FilterListParser) this.lazyParser.getValue();
                                    ConditionExpression condition = new ConditionExpression(expression, parser);
                                    Boolean result = null;
                                    try {
                                        // Evaluation fails on an IllegalArgumentException from
                                        // evaluate, or when the expression's end is not past its
                                        // position. A failure is reported as CONDITION_EXPRESSION
                                        // and pushes false, so the block it opens is skipped.
                                        boolean value = condition.evaluate();
                                        if (condition.end <= condition.position) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        result = value;
                                    } catch (IllegalArgumentException e) {
                                        // An unparsable condition is reported below
                                    }
                                    if (result != null) {
                                        // The condition line itself is never parsed as a rule.
                                        conditionStack.addFirst(result);
                                        break;
                                    }
                                    ErrorReporter reporter = this.errorReporter;
                                    if (reporter != null) {
                                        reporter.report(line, "CONDITION_EXPRESSION");
                                    }
                                    conditionStack.addFirst(Boolean.FALSE);
                                    break;
                                }
                                if (StringUtils.startsWith(line, "!#endif", false)) {
                                    // An "!#endif" with no open block is ignored; either way the
                                    // line is consumed.
                                    if (conditionStack.getSize() != 0) {
                                        conditionStack.removeFirst();
                                    }
                                    return;
                                }
                            }
                            // Lines inside a false condition block are skipped
                            int depth = conditionStack.getSize();
                            // For example, if the stack holds true and false, the line is skipped,
                            // even though one of the enclosing conditions held.
                            for (int index = 0; index < depth; index++) {
                                if (!(Boolean) conditionStack.get(index)) {
                                    break parse;
                                }
                            }
                        }
                        // Every '!' line in the header phase ends in this block, either stored as
                        // metadata or dropped, and it never leaves the header phase.
                        if (this.headerPhase && first == '!') {
                            // Header comment of the form "! Key: value"
                            int colonIndex = -1;
                            int keyStart = -1;
                            // The scan starts after the '!'. Spaces are skipped, the first key
                            // character sets keyStart and any other character voids the key. The
                            // first colon ends the scan but counts only if a character follows it.
                            // Spaces inside the key are kept, so the key runs from its first key
                            // character up to the colon. For "! Title: My list", with its letters
                            // as key characters, keyStart is 2 and colonIndex is 7, giving
                            // keyLength 5 and value "My list".
                            int index = 1;
                            while (index < line.length()) {
                                char c = line.charAt(index);
                                if (c != ':') {
                                    if (c != ' ') {
                                        if (!AppHelpers.isKeyChar(c)) {
                                            keyStart = -1;
                                            break;
                                        }
                                        if (keyStart < 0) {
                                            keyStart = index;
                                        }
                                    }
                                    index++;
                                    continue;
                                }
                                if (index < StringExtensions.lastIndex(line)) {
                                    colonIndex = index;
                                }
                                break;
                            }
                            // The colon must be followed by a space. The value is everything after
                            // that space, and an empty value drops the line.
                            if (keyStart >= 0 && colonIndex >= 0 && line.charAt(colonIndex + 1) == ' ') {
                                int keyLength = colonIndex - keyStart;
                                String value = line.substring(colonIndex + 2);
                                if (value.length() != 0) {
                                    // title, expires and redirect are matched case-insensitively
                                    // and only the first value of each is kept. A repeat is
                                    // dropped rather than stored as an extra field.
                                    if (line.regionMatches(true, keyStart, "title", 0, keyLength)) {
                                        if (this.title == null) {
                                            this.title = value;
                                            return;
                                        }
                                        break;
                                    }
                                    if (line.regionMatches(true, keyStart, "expires", 0, keyLength)) {
                                        if (this.expires == null) {
                                            this.expires = value;
                                            return;
                                        }
                                        break;
                                    }
                                    if (line.regionMatches(true, keyStart, "redirect", 0, keyLength)) {
                                        if (this.redirect == null) {
                                            this.redirect = value;
                                            return;
                                        }
                                        break;
                                    }
                                    // Any other key is taken exactly as written and goes to
                                    // extraFields, where a later line with the same key replaces
                                    // the earlier value. Keys found in ratingLabels are dropped.
                                    String key = line.substring(keyStart, keyStart + keyLength);
                                    if (!ratingLabels.contains(key)) {
                                        this.extraFields.put(key, value);
                                        return;
                                    }
                                }
                            }
                            break;
                        }

                        // Reaching rule parsing ends the header phase for good, so later "! Key:
                        // value" lines are no longer read as metadata.
                        this.headerPhase = false;
                        DeepLinkParser.ParseRequest lineMatcher = this.lineMatcher;
                        // The ordinal picks the shape: 0 is a regex rule, 1 a network rule and 2 a
                        // cosmetic rule.
                        int kind = CoreUtils.ordinalOf(DeepLinkParser.parse(line, lineMatcher));
                        Scratch scratch = this.scratch;
                        MutableObjectList networkRules = this.networkRules;
                        MutableIntList networkRuleIndex = this.networkRuleIndex;
                        MethodList optionsBuilder = this.optionsBuilder;
                        if (kind != 0) {
                            if (kind != 1) {
                                if (kind == 2) {
                                    if (!skipRules) {
                                        TextRange span = lineMatcher.hashRange;
                                        int separatorStart = span.start;
                                        int typeIndex = separatorStart + 1;
                                        // typeLength counts the characters between the separator's
                                        // outer characters. "##" gives 0 for a plain rule, "#$#"
                                        // gives injection, "#@#" gives exception and "#@$#" gives
                                        // both. Any other type is reported as EXTENDED_TYPE and
                                        // counted.
                                        int typeLength = span.end - separatorStart - 2;
                                        boolean exception;
                                        boolean injection;
                                        if (typeLength != 0) {
                                            if (typeLength == 1) {
                                                char typeChar = line.charAt(typeIndex);
                                                if (typeChar != '$') {
                                                    if (typeChar != '@') {
                                                        this.reportError(line, "EXTENDED_TYPE");
                                                        this.extendedRuleCount++;
                                                        return;
                                                    }
                                                    injection = false;
                                                    exception = true;
                                                } else {
                                                    exception = false;
                                                    injection = true;
                                                }
                                            } else {
                                                if (typeLength != 2) {
                                                    this.reportError(line, "EXTENDED_TYPE");
                                                    this.extendedRuleCount++;
                                                    return;
                                                }
                                                if (line.charAt(typeIndex) != '@' || line.charAt(separatorStart + 2) != '$') {
                                                    this.reportError(line, "EXTENDED_TYPE");
                                                    this.extendedRuleCount++;
                                                    return;
                                                }
                                                exception = true;
                                                injection = true;
                                            }
                                        } else {
                                            exception = false;
                                            injection = false;
                                        }
                                        // The body is everything after the separator. An empty
                                        // body, a body starting with '^', or a body of the form
                                        // "+js(...)" is rejected as EXTENDED_BODY.
                                        String body = line.substring(span.end);
                                        if (body.length() == 0) {
                                            this.reportError(line, "EXTENDED_BODY");
                                        } else {
                                            char bodyFirst = body.charAt(0);
                                            if (bodyFirst != '^' && (bodyFirst != '+'
                                                    || !StringUtils.startsWith(body, "+js(", false)
                                                    || !StringExtensions.endsWith(body, ')'))) {
                                                // A domain list made of a single '*' skips the split
                                                // below.
                                                if (span.start != 1 || line.charAt(0) != '*') {
                                                    int domainsEnd = span.start;
                                                    // Commas are counted to size the entries array. The
                                                    // character after a comma is skipped and the first
                                                    // and last characters are not examined, so
                                                    // "a.com,b.net##x" gives one comma and two slots.
                                                    int commas = 0;
                                                    int position = 1;
                                                    while (position < domainsEnd - 1) {
                                                        if (line.charAt(position) == ',') {
                                                            commas++;
                                                            position += 2;
                                                            continue;
                                                        }
                                                        position++;
                                                    }
                                                    int domainCount = commas + 1;
                                                    optionsBuilder.count = 0;
                                                    optionsBuilder.entries = new Object[domainCount];
                                                    int end = span.start;
                                                    // The text before the separator is split on commas,
                                                    // dropping empty pieces and one trailing '.' from
                                                    // each piece. So "a.com.,,b.net" yields "a.com" and
                                                    // "b.net", and a comma at the very end stops the
                                                    // loop without adding an empty piece.
                                                    if (end > 0 && line.length() != 0) {
                                                        int start = 0;
                                                        do {
                                                            if (start > end) {
                                                                break;
                                                            }
                                                            int comma = StringExtensions.indexOf(line, ',', start, 4);
                                                            if (comma < 0 || comma >= end) {
                                                                if (start != end) {
                                                                    String domain = line.substring(start, end);
                                                                    if (domain.length() != 0 && StringExtensions.last(domain) == '.') {
                                                                        int keep = domain.length() - 1;
                                                                        domain = StringExtensions.take(keep >= 0 ? keep : 0, domain);
                                                                    }
                                                                    optionsBuilder.add(domain);
                                                                }
                                                                break;
                                                            }
                                                            if (start != comma) {
                                                                String domain = line.substring(start, comma);
                                                                if (domain.length() != 0 && StringExtensions.last(domain) == '.') {
                                                                    int keep = domain.length() - 1;
                                                                    if (keep < 0) {
                                                                        keep = 0;
                                                                    }
                                                                    domain = StringExtensions.take(keep, domain);
                                                                }
                                                                optionsBuilder.add(domain);
                                                            }
                                                            start = comma + 1;
                                                        } while (start != end);
                                                    }
                                                }
                                                Object domains = optionsBuilder.build();
                                                // The type is 1 when the injection choice maps to
                                                // ordinal 0 and 2 when it maps to ordinal 1.
                                                int typeOrdinal = CoreUtils.ordinalOf(injection ? 2 : 1);
                                                int type = 2;
                                                if (typeOrdinal != 0) {
                                                    if (typeOrdinal != 1) {
                                                        InsetsHandler.throwNoWhenBranch();
                                                        return;
                                                    }
                                                } else {
                                                    type = 1;
                                                }
                                                // Exception rules are stored with a negative type
                                                int value = exception ? type * -1 : type;
                                                TypedValue2 rule = new TypedValue2(value, domains, body);
                                                this.cosmeticRules.add(rule);
                                            } else {
                                                this.reportError(line, "EXTENDED_BODY");
                                            }
                                        }
                                    }
                                    // Counted even when the line was skipped or rejected; only the
                                    // early-return branches count on their own.
                                    this.extendedRuleCount++;
                                    return;
                                }
                                InsetsHandler.throwNoWhenBranch();
                                return;
                            }
                            if (!skipRules) {
                                TextRange span = lineMatcher.textRange;
                                // Options start one character past the pattern span. Ordinal 0
                                // means they failed and the line is reported as NETWORK_OPTION.
                                // Ordinal 1 means scratch now holds the flags, the options and an
                                // optional redirect.
                                int optionsResult = CoreUtils.ordinalOf(
                                        CoreUtils.parseOptions(line, span.end + 1, scratch, optionsBuilder));
                                if (optionsResult != 0) {
                                    if (optionsResult != 1) {
                                        InsetsHandler.throwNoWhenBranch();
                                        return;
                                    }
                                    int flags = scratch.number;
                                    FilterOptions requestOptions = (FilterOptions) scratch.first;
                                    ExtraRule extra = (ExtraRule) scratch.second;
                                    MatchBuffer match = this.matchBuffer;
                                    // PatternReader fills matchBuffer with the pattern's bounds
                                    // and match mode within the span. A pattern in AdTypeKey mode
                                    // also has each backslash-slash pair turned into a slash.
                                    // negated is true when any text stands before the pattern
                                    // span.
                                    PatternReader.read(line, span.start, span.end, match);
                                    String pattern = line.substring(match.start, match.end);
                                    FilterRule entry = new FilterRule(
                                            CoreUtils.areEqual((MatchMode) match.kind, AdTypeKey.INSTANCE)
                                                    ? ((kotlin.text.Regex) sharedCache.getValue()).replace(pattern, "/")
                                                    : pattern,
                                            (MatchMode) match.kind, span.start > 0, requestOptions, flags, null);
                                    // Each stored rule is tied to the hash of its source line, and
                                    // equal lines share a hash.
                                    int lineHash = line.hashCode();
                                    networkRules.add(entry);
                                    networkRuleIndex.add(lineHash);
                                    // A redirect adds a second copy carrying a ResourceRedirect
                                    // built from the ExtraRule's two values, with flag bit 0
                                    // cleared; for example, flags 5 become 4.
                                    if (extra != null) {
                                        networkRules.add(new FilterRule(entry.pattern, entry.matchMode, entry.negated,
                                                FilterOptions.copyWith(entry.options, new ResourceRedirect(extra.first, extra.second)),
                                                entry.flags & ~1, null));
                                        networkRuleIndex.add(lineHash);
                                    }
                                } else {
                                    this.reportError(line, "NETWORK_OPTION");
                                }
                            }
                            // Counted whether the rule was stored, rejected or skipped.
                            this.networkRuleCount++;
                            return;
                        }
                        if (!skipRules) {
                            // Regex rules read their options from the parsed path, starting at
                            // index 1. A pattern that contains two backslashes in a row is
                            // reported as COMPLEX_REGEX and is not stored.
                            ParsedPath regexRule = lineMatcher.parsed;
                            int optionsResult = CoreUtils.ordinalOf(
                                    CoreUtils.parseOptions(regexRule.path, 1, scratch, optionsBuilder));
                            if (optionsResult != 0) {
                                if (optionsResult != 1) {
                                    InsetsHandler.throwNoWhenBranch();
                                    return;
                                }
                                int flags = scratch.number;
                                FilterOptions requestOptions = (FilterOptions) scratch.first;
                                ExtraRule extra = (ExtraRule) scratch.second;
                                if (StringExtensions.contains(regexRule.header, "\\\\", false)) {
                                    this.reportError(line, "COMPLEX_REGEX");
                                } else {
                                    String regex = regexRule.header;
                                    // The stored pattern has each backslash-slash pair replaced by
                                    // a slash and uses AdTypeKey mode. negated is true when
                                    // parsed.start is past 0.
                                    FilterRule entry = new FilterRule(
                                            ((kotlin.text.Regex) sharedCache.getValue()).replace(regex, "/"),
                                            AdTypeKey.INSTANCE, regexRule.start > 0, requestOptions, flags, null);
                                    int lineHash = line.hashCode();
                                    networkRules.add(entry);
                                    networkRuleIndex.add(lineHash);
                                    if (extra != null) {
                                        networkRules.add(new FilterRule(entry.pattern, entry.matchMode, entry.negated,
                                                FilterOptions.copyWith(entry.options, new ResourceRedirect(extra.first, extra.second)),
                                                entry.flags & ~1, null));
                                        networkRuleIndex.add(lineHash);
                                    }
                                }
                            } else {
                                this.reportError(line, "NETWORK_OPTION");
                            }
                        }
                        this.networkRuleCount++;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reports nothing when no reporter was given.
     */
    public final void reportError(String line, String type) {
        ErrorReporter reporter = this.errorReporter;
        if (reporter != null) {
            reporter.report(line, type);
        }
    }

    static {
        sharedCache = new ExtraProperty(() -> new kotlin.text.Regex("\\\\/"));
        // Matched exactly, so a key written as "good" is still stored as an extra field.
        ratingLabels = java.util.Arrays.asList(new String[]{"Good", "Bad"});
    }

    /** Receives each rejected line with the kind of its fault, e.g. "NETWORK_OPTION". */
    public interface ErrorReporter {
        void report(String line, String type);
    }

    /**
     * Filled by CoreUtils.parseOptions: number is the rule's flags, first its FilterOptions and
     * second its redirect (an ExtraRule) or null.
     */
    public static final class Scratch {
        public int number;
        public Object first;
        public Object second;
    }
}
