package unnamed;

import androidx.collection.IntList;

import java.util.Iterator;

/**
 * The network rules with a "redirect=" option. A request that one of them matches is answered with
 * the named resource instead of the block page, unless a redirect exception matches it too.
 */
public final class RedirectRules {
    public final UserAgentRules rules;
    public final IntList redirectRules;
    public final IntList exceptionRules;

    public RedirectRules(UserAgentRules rules, IntList redirectRules, IntList exceptionRules) {
        this.rules = rules;
        this.redirectRules = redirectRules;
        this.exceptionRules = exceptionRules;
    }

    /** The resource of the matching redirect rule with the highest priority, or null. */
    public final String lookupResponse(WebRequest request) {
        Iterator exceptions = rules.rulesFor(exceptionRules).iterator();
        while (exceptions.hasNext()) {
            if (((FilterRule) exceptions.next()).matches(request)) {
                return null;
            }
        }
        ResourceRedirect best = null;
        Iterator redirects = rules.rulesFor(redirectRules).iterator();
        while (redirects.hasNext()) {
            FilterRule rule = (FilterRule) redirects.next();
            ResourceRedirect redirect = (ResourceRedirect) rule.options.extra;
            if ((best == null || redirect.priority > best.priority) && rule.matches(request)) {
                best = redirect;
            }
        }
        return best == null ? null : best.resource;
    }
}
