package unnamed;

/**
 * Answers the names that a filter list's "!#if" conditions ask about, for the FilterRuleParser
 * reading that list: this browser is a Chromium WebView on a mobile device, so "env_mobile" and
 * "env_chromium" hold and every other name does not.
 */
public final class FilterListParser {
    public final FilterRuleParser parser;

    public FilterListParser(FilterRuleParser parser) {
        this.parser = parser;
    }

    public final boolean isDefined(String name) {
        return name.equals("env_mobile") || name.equals("env_chromium");
    }
}
