/*
 * Matches an element against a chain of handler rules, testing the last handler on the element and
 * each earlier handler on the next ancestor up, and reports a cost that grows with the handlers it
 * holds.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeStep extends StructuralRule {
    public int count;
    public final ArrayList handlers;

    public CompositeStep(BaseRule firstHandler) {
        super(firstHandler);
        ArrayList arrayList = new ArrayList();
        this.handlers = arrayList;
        // The cost starts at 2 and adds the first handler's own cost, so a handler costing 3 gives
        // 5.
        this.count = 2;
        arrayList.add(firstHandler);
        this.count = firstHandler.cost() + this.count;
    }

    @Override
    public final int cost() {
        return this.count;
    }

    @Override
    public final void reset() {
        ArrayList arrayList = this.handlers;
        int size = arrayList.size();
        // Handlers are reset before the inherited state, so none keeps stale state when the base
        // reset runs.
        for (int i = 0; i < size; i++) {
            ((BaseRule) arrayList.get(i)).reset();
        }
        super.reset();
    }

    @Override
    public final boolean evaluate(RuleContext ruleContext, RuleElement ruleElement) {
        RuleElement ruleElement2 = ruleElement;
        // An element equal to the context itself never matches.
        if (ruleElement2 == ruleContext) {
            return false;
        }
        // Each handler, from last to first, must match the element and then its ancestors in turn.
        ArrayList arrayList = this.handlers;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            // Running out of ancestors (null) before every handler has matched fails the chain, so
            // two handlers need at least a parent.
            if (ruleElement2 == null || !((BaseRule) arrayList.get(size)).matches(ruleContext, ruleElement2)) {
                return false;
            }
            ruleElement2 = ruleElement2.parent();
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints the handlers in stored order joined by " > ".
        return StringJoinUtils.join(this.handlers, " > ");
    }
}
