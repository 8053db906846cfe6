/*
 * Matches a :has(...) selector. The constructor copies a list of selector steps, adds up their
 * specificity and records whether any step nests a match. matches then tries each step in turn
 * from a scope token and returns true as soon as one step's matcher accepts a candidate node.
 * Descendant steps borrow a NodeWalker from a shared pool to move through the nodes below each
 * start node. After every step, matched or not, the walker goes back to the pool and the step
 * matcher is cleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HasSelector extends Matcher2 {
    public final String argument;
    public final List components;
    public final boolean matchesAny;
    public final int specificity;

    public HasSelector(String str, ArrayList arrayList) {
        this.argument = str;
        // The list is copied before it is wrapped, so later changes to the caller's list leave
        // components unchanged.
        this.components = Collections.unmodifiableList(new ArrayList(arrayList));
        Iterator it = arrayList.iterator();
        boolean nested = false;
        int total = 0;
        while (it.hasNext()) {
            SelectorStep step = (SelectorStep) it.next();
            nested |= step.matcher.hasNestedMatch();
            total += step.matcher.getSpecificity();
        }
        this.matchesAny = nested;
        // The sum of the step specificities, times ten: steps scoring 1 and 2 give 30.
        this.specificity = total * 10;
    }

    @Override // unnamed.Matcher2
    public final int getSpecificity() {
        return this.specificity;
    }

    @Override // unnamed.Matcher2
    public final boolean matches(Token token, Token token2) {
        Token scope;
        Token pivot;
        // In scoped mode a wrapper token is unwrapped to get the scope; otherwise token2 is the
        // scope as it stands.
        if (!this.scoped || !(token2 instanceof WrapperToken)) {
            scope = token2;
        } else {
            scope = token2.unwrap();
        }
        // A null scope in scoped mode can match nothing, so it fails at once.
        if (this.scoped && scope == null) {
            return false;
        }
        // Scoped matching evaluates candidates against the first token; unscoped matching uses the
        // scope itself as the pivot.
        if (this.scoped) {
            pivot = token;
        } else {
            pivot = scope;
        }
        Iterator it = this.components.iterator();
        while (true) {
            // No step found a match, so the whole selector fails. An empty step list also reaches
            // this point and returns false.
            if (!it.hasNext()) {
                return false;
            }
            SelectorStep step = (SelectorStep) it.next();
            Matcher2 matcher = step.matcher;

            // Pick the first candidate node according to the step's combinator flags
            TabEvent start;
            if (!step.sibling) {
                start = scope.firstChild();
                // A descendant step starts from the scope itself, but only when the scope has a
                // child; the walker then covers the nodes under it.
                if (step.descendant && start != null) {
                    start = scope;
                }
            } else if (!step.adjacent && (step.descendant || step.general)) {
                start = scope.nextElement();
            } else {
                start = scope.nextSibling();
            }
            boolean found = false;
            if (start != null) {
                NodeWalker walker = null;
                if (step.descendant) {
                    walker = (NodeWalker) SelectorStep.walkerPool.obtainFromPool();
                }
                try {
                    search:
                    while (start != null) {
                        // A pooled walker still holds its earlier position, so its root, current,
                        // previous and parent fields are reset to this start node first.
                        if (walker != null) {
                            Class type = walker.type;
                            if (type.isInstance(start)) {
                                walker.nextMatch = (TabEvent) type.cast(start);
                            }
                            walker.root = start;
                            walker.current = start;
                            walker.previous = start;
                            walker.currentParent = start.parent();
                            if (!step.sibling) {
                                walker.next();
                            }
                        }
                        do {
                            // Tests the pivot against each node the walker yields, or against the
                            // start node alone when there is no walker.
                            if (matcher.evaluate(pivot, walker != null ? walker.next() : start, scope)) {
                                found = true;
                                break search;
                            }
                        } while (walker != null && walker.hasNext());
                        // Adjacent steps and non-sibling descendant steps test a single start
                        // node. Child steps and descendant or general sibling steps advance by
                        // next element, and plain sibling steps advance by next sibling.
                        if (!step.adjacent && (!step.descendant || step.sibling)) {
                            if (step.sibling && !step.descendant && !step.general) {
                                start = start.nextSibling();
                            } else {
                                start = start.nextElement();
                            }
                        } else {
                            start = null;
                        }
                    }
                } finally {
                    // Runs on a match, on no match and on an exception, so the walker always
                    // returns to the pool and the matcher is cleared before the next step.
                    if (walker != null) {
                        SelectorStep.walkerPool.recycleToPool(walker);
                    }
                    matcher.clear();
                }
            }
            if (found) {
                return true;
            }
        }
    }

    @Override // unnamed.Matcher2
    public final void clear() {
        Iterator it = this.components.iterator();
        while (it.hasNext()) {
            ((SelectorStep) it.next()).matcher.clear();
        }
    }

    @Override // unnamed.Matcher2
    public final boolean hasNestedMatch() {
        return this.matchesAny;
    }

    @Override
    public final String toString() {
        return ":has(" + this.argument + ")";
    }
}
