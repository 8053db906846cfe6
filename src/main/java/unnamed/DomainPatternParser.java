/*
 * Checks a single filter rule and returns a SpanMarker saying whether and where it is malformed,
 * without storing anything. parse splits the rule with DeepLinkParser into one of three shapes.
 * The two network shapes go through buildPattern, which checks the option text with
 * CoreUtils.parseOptions. The cosmetic shape has its domain list and separator checked here.
 * Failures come back as InvalidSpan values whose first number is a kind code and whose other two
 * are an offset and a length taken from the rule's pieces.
 */
package unnamed;

import java.util.Iterator;

public final class DomainPatternParser implements PatternParser {
    public static SpanMarker buildPattern(String prefix, String pattern, String options) {
        // Each call parses the options with a fresh Scratch and a fresh builder. Ordinal 0 means
        // the options failed, ordinal 1 means they parsed, and any other ordinal goes to
        // InsetsHandler.throwNoWhenBranch.
        int result = FileUtils2.ordinalOf(
                CoreUtils.parseOptions(options, 1, new FilterRuleParser.Scratch(), new MethodList(4)));
        if (result != 0) {
            if (result == 1) {
                // AnyPattern is returned only when both the prefix and the options are empty; any
                // other valid rule gives NonePattern.
                if (prefix.length() <= 0 && options.length() <= 0) {
                    return AnyPattern.INSTANCE;
                }
                return NonePattern.INSTANCE;
            }
            InsetsHandler.throwNoWhenBranch();
            return null;
        }
        // Failed options give kind 2, with the offset placed just after the prefix and pattern and
        // the length of the option text.
        return new InvalidSpan(2, prefix.length() + pattern.length(), options.length());
    }

    public final SpanMarker parse(String rule) {
        // A null or empty rule gives kind 1 with offset and length 0. Otherwise the matcher filled
        // by DeepLinkParser.parse is read according to the returned ordinal: 0 uses its parsed
        // pieces, 1 its textRange and 2 its hashRange.
        if (rule != null && rule.length() != 0) {
            DeepLinkParser.ParseRequest matcher = new DeepLinkParser.ParseRequest();
            int kind = FileUtils2.ordinalOf(DeepLinkParser.parse(rule, matcher));
            if (kind != 0) {
                if (kind != 1) {
                    if (kind == 2) {
                        TextRange span = matcher.hashRange;
                        // The rule is cut around the separator span. For example,
                        // "a.com,~b.net##.ad" with hashRange 12 to 14 gives domains
                        // "a.com,~b.net", separator "##" and body ".ad".
                        String domains = rule.substring(0, span.start);
                        String separator = rule.substring(span.start, span.end);
                        String body = rule.substring(span.end);
                        MappedSequence parts = StringExtensions.splitToSequence(domains, new char[]{','});
                        Iterator iterator = parts.source.iterator();
                        while (iterator.hasNext()) {
                            String domain = (String) parts.transformer.invoke(iterator.next());
                            // Empty pieces and a bare "*" pass unchecked. Every other piece loses
                            // one leading "~" before it is normalized and validated.
                            if (domain.length() != 0 && !domain.equals("*")) {
                                String host = DomainUtils.normalize(StringExtensions.removePrefix(domain, "~"));
                                boolean valid;
                                if (StringUtils.endsWith(host, ".*", false)) {
                                    // The domain is checked with ".*" replaced by ".com"
                                    int wildcard = StringExtensions.indexOf(host, ".*", 0, false, 2);
                                    if (wildcard >= 0) {
                                        int end = ".*".length() + wildcard;
                                        if (end >= wildcard) {
                                            host = new StringBuilder().append(host, 0, wildcard).append(".com")
                                                    .append(host, end, host.length()).toString();
                                        } else {
                                            InsetsPaddingDispatcher.indexOutOfBounds(MessageFormatter.format(end, wildcard,
                                                    "End index (", ") is less than start index (", ")."));
                                            host = null;
                                        }
                                    }
                                    valid = DomainUtils.isValid(0, host, host.length());
                                } else {
                                    valid = DomainUtils.isValid(0, host, host.length());
                                }
                                // The first invalid domain rejects the rule as kind 3, spanning
                                // the whole domain list from offset 0.
                                if (!valid) {
                                    return new InvalidSpan(3, 0, domains.length());
                                }
                            }
                        }
                        // removeSurrounding strips a '#' from each end only when both ends have
                        // one, so "##" becomes "", "#@#" becomes "@" and "#@$?#" becomes "@$?".
                        String type = StringExtensions.removeSurrounding(separator, "#");
                        switch (type) {
                            case "":
                            case "@":
                                // Under "##" or "#@#", a body of the scriptlet form "+js(...)" is
                                // rejected as kind 5 covering the body, while other bodies pass.
                                if (StringUtils.startsWith(body, "+js(", false) && StringExtensions.endsWith(body, ')')) {
                                    return new InvalidSpan(5, domains.length() + separator.length(), body.length());
                                }
                                return PlainPattern.INSTANCE;
                            case "$":
                            case "$?":
                            case "@$":
                            case "@?":
                            case "@$?":
                            case "?":
                                return PlainPattern.INSTANCE;
                            default:
                                // Any separator type not listed above is kind 4, covering the
                                // separator itself.
                                return new InvalidSpan(4, domains.length(), separator.length());
                        }
                    }
                    InsetsHandler.throwNoWhenBranch();
                    return null;
                }
                // Network shape: the text before textRange is the prefix, the text inside it is
                // the pattern and the text after it is the options.
                TextRange span = matcher.textRange;
                return buildPattern(rule.substring(0, span.start), rule.substring(span.start, span.end),
                        rule.substring(span.end));
            }
            // Regex shape: the prefix is the text before parsed.start, the parsed header is the
            // pattern and the parsed path is the option text.
            ParsedPath regexRule = matcher.parsed;
            return buildPattern(rule.substring(0, regexRule.start), regexRule.header,
                    regexRule.path);
        }
        return new InvalidSpan(1, 0, 0);
    }
}
