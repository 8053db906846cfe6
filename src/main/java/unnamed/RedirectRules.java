package unnamed;

import androidx.collection.IntList;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The network rules with a "redirect=" option. A blocked request that one of them matches is
 * answered with the named resource instead of the block page.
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

    /**
     * The resource of the matching redirect rule with the highest priority (the first of equals),
     * leaving out each resource that a matching redirect exception names; null when none is left.
     */
    public final String lookupResponse(WebRequest request) {
        HashSet excepted = new HashSet();
        Iterator exceptions = rules.rulesFor(exceptionRules).iterator();
        while (exceptions.hasNext()) {
            FilterRule rule = (FilterRule) exceptions.next();
            if (rule.matches(request)) {
                excepted.add(((ResourceRedirect) rule.options.extra).resource);
            }
        }
        ResourceRedirect best = null;
        Iterator redirects = rules.rulesFor(redirectRules).iterator();
        while (redirects.hasNext()) {
            FilterRule rule = (FilterRule) redirects.next();
            ResourceRedirect redirect = (ResourceRedirect) rule.options.extra;
            if ((best == null || redirect.priority > best.priority) && !excepted.contains(redirect.resource)
                    && rule.matches(request)) {
                best = redirect;
            }
        }
        return best == null ? null : best.resource;
    }
}
