/*
 * Builds a filter list from the string patterns in owner.config, picking the list by kind. Kind 0
 * reads host patterns, 1 excluded host patterns, 2 match patterns, and any other value excluded
 * match patterns. Kinds 0 and 1 turn each non-empty string into a host rule, or a
 * regular-expression rule when it is wrapped in slashes. Kind 2 and the default branch parse each
 * string into a MatchPattern. Empty strings, expressions that fail to compile and unparsable
 * strings are dropped, so each call returns a new list that can be shorter than its source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

public final class FilterListProvider implements pk2 {
    /**
     * Fixed at construction; picks which of the four config lists a() converts.
     */
    public final byte kind;
    public final FilterSettingsHolder owner;

    public FilterListProvider(FilterSettingsHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        FilterRule rule;
        int index = 0;
        switch (this.kind) {
            case 0: {
                ArrayList patterns = this.owner.config.hostPatterns;
                ArrayList result = new ArrayList();
                int size = patterns.size();
                int position = 0;
                while (position < size) {
                    String pattern = (String) patterns.get(position);
                    position++;
                    // An empty string yields no rule and is skipped.
                    if (pattern.length() != 0) {
                        if (pattern.length() < 2 || !StringUtils.startsWith(pattern, '/') || !StringUtils.endsWith(pattern, '/')) {
                            rule = new FilterRule(new HostPattern(pattern), (byte) 0);
                        } else {
                            // Strips the enclosing slashes; the check above guarantees both are
                            // present.
                            String regex = StringUtils.removeSurrounding(pattern, "/");
                            RegexHolder regexHolder = null;
                            try {
                                // A PatternSyntaxException leaves regexHolder null, so only that
                                // one entry is lost rather than the whole list.
                                regexHolder = new RegexHolder(regex, 0);
                            } catch (PatternSyntaxException e) {
                                // invalid expressions are skipped
                            }
                            rule = regexHolder != null ? new FilterRule(regexHolder, (byte) 1) : null;
                        }
                    } else {
                        rule = null;
                    }
                    if (rule != null) {
                        result.add(rule);
                    }
                }
                return result;
            }
            // Same conversion as kind 0, applied to excludedHostPatterns.
            case 1: {
                ArrayList patterns = this.owner.config.excludedHostPatterns;
                ArrayList result = new ArrayList();
                int size = patterns.size();
                int position = 0;
                while (position < size) {
                    String pattern = (String) patterns.get(position);
                    position++;
                    if (pattern.length() != 0) {
                        if (pattern.length() < 2 || !StringUtils.startsWith(pattern, '/') || !StringUtils.endsWith(pattern, '/')) {
                            rule = new FilterRule(new HostPattern(pattern), (byte) 0);
                        } else {
                            String regex = StringUtils.removeSurrounding(pattern, "/");
                            RegexHolder regexHolder = null;
                            try {
                                regexHolder = new RegexHolder(regex, 0);
                            } catch (PatternSyntaxException e) {
                                // invalid expressions are skipped
                            }
                            rule = regexHolder != null ? new FilterRule(regexHolder, (byte) 1) : null;
                        }
                    } else {
                        rule = null;
                    }
                    if (rule != null) {
                        result.add(rule);
                    }
                }
                return result;
            }
            // Each string goes through ViewDragUtil.parseMatchPattern; a null result drops it.
            // Order is kept for the rest.
            case 2: {
                ArrayList patterns = this.owner.config.matchPatterns;
                LazyMatrix lazyDefault = MatchPattern.lazyDefault;
                ArrayList result = new ArrayList();
                int size = patterns.size();
                while (index < size) {
                    Object value = patterns.get(index);
                    index++;
                    MatchPattern matchPattern = ViewDragUtil.parseMatchPattern((String) value);
                    if (matchPattern != null) {
                        result.add(matchPattern);
                    }
                }
                return result;
            }
            // Reached by every kind other than 0, 1 or 2. It converts excludedMatchPatterns the
            // same way kind 2 converts matchPatterns.
            default: {
                ArrayList patterns = this.owner.config.excludedMatchPatterns;
                LazyMatrix lazyDefault = MatchPattern.lazyDefault;
                ArrayList result = new ArrayList();
                int size = patterns.size();
                while (index < size) {
                    Object value = patterns.get(index);
                    index++;
                    MatchPattern matchPattern = ViewDragUtil.parseMatchPattern((String) value);
                    if (matchPattern != null) {
                        result.add(matchPattern);
                    }
                }
                return result;
            }
        }
    }
}
