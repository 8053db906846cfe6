package unnamed;

/**
 * Everything after a filter rule's pattern: its mode, method and frame options, request types,
 * party and domain restrictions, the option that makes its pattern case-sensitive, and its
 * redirect.
 */
public final class FilterOptions {
    public final Mode filterMode;
    public final FilterSpec spec;
    public final ContentType contentType;
    public final UrlRule urlRule;
    public final Regex regex;
    /** The rule's redirect (a ResourceRedirect), or null. */
    public final MethodConfig extra;

    public FilterOptions(Mode filterMode, FilterSpec spec, ContentType contentType, UrlRule urlRule, Regex regex, MethodConfig extra) {
        this.filterMode = filterMode;
        this.spec = spec;
        this.contentType = contentType;
        this.urlRule = urlRule;
        this.regex = regex;
        this.extra = extra;
    }

    public static FilterOptions copyWith(FilterOptions options, MethodConfig extra) {
        return new FilterOptions(options.filterMode, options.spec, options.contentType, options.urlRule, options.regex, extra);
    }

    /** A rule on network requests. */
    public enum Mode {
        NETWORK
    }

    /**
     * Party and domain options: flagsCheck tests WebRequest.lazyFlags (page and request hosts
     * differ), urlSelectable the third-party flag, firstHost the page's domains and secondHost the
     * request's.
     */
    public static final class UrlRule {
        public final ActiveCheck flagsCheck;
        public final Selectable urlSelectable;
        public final HostRule firstHost;
        public final HostRule secondHost;

        public UrlRule(ActiveCheck flagsCheck, Selectable urlSelectable, HostRule firstHost, HostRule secondHost) {
            this.flagsCheck = flagsCheck;
            this.urlSelectable = urlSelectable;
            this.firstHost = firstHost;
            this.secondHost = secondHost;
        }
    }

    /** option is set when the pattern is matched case-sensitively. */
    public static final class Regex {
        public final Object option;

        public Regex(Object option) {
            this.option = option;
        }
    }
}
