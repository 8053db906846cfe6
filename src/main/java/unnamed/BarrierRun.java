/*
 * Drives a barrier's node during a constraint solve. setup links the node to one anchor node of
 * each referenced widget, chosen by barrier type, and to the barrier widget's own pair of anchor
 * nodes. resolve takes the smallest or largest value among those targets, adds t0 and passes the
 * sum to node.d. applyToWidget then copies the node's g into the widget's X or Y. setup must run
 * before resolve, because resolve reads only the targets that setup collected.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends BaseConstraintRun {
    public BarrierRun(by0 widget) {
        super(widget);
    }

    // Types 0 and 2 resolve to the smallest target value, the others to the largest.
    @Override
    public final void resolve(ResolveState resolveState) {
        // Scans node.l, the targets gathered by setup, and keeps both extremes in one pass.
        // Example: target values 30, 10 and 50 with t0 = 8 give 18 for type 0 or 2, and 58 for
        // type 1 or 3.
        iw barrier = (iw) this.widget;
        int barrierType = barrier.r0;
        te1 node = this.node;
        ArrayList targets = node.l;
        int size = targets.size();
        int max = 0;
        // -1 marks that no minimum has been taken yet. With no targets, min stays -1 and max stays
        // 0, so the result is t0 - 1 for types 0 and 2, or t0 for the others.
        int min = -1;
        int index = 0;
        while (index < size) {
            Object target = targets.get(index);
            index++;
            int value = ((te1) target).g;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            node.d(min + barrier.t0);
        } else {
            node.d(max + barrier.t0);
        }
    }

    /**
     * Acts only when the widget is an iw. It sets node.b, and then for types 0 to 3 it sets node.e
     * to 4 to 7 and picks d.h, d.i, e.h or e.i of each referenced widget. Any other type leaves
     * the node with no links.
     */
    @Override
    public final void setup() {
        by0 widget = this.widget;
        if (widget instanceof iw) {
            te1 node = this.node;
            node.b = true;
            ArrayList targets = node.l;
            iw barrier = (iw) widget;
            int barrierType = barrier.r0;
            boolean allowsGone = barrier.s0;
            int i = 0;
            if (barrierType != 0) {
                if (barrierType == 1) {
                    node.e = 5;
                    for (; i < barrier.q0; i++) {
                        by0 referenced = barrier.p0[i];
                        // A referenced widget whose f0 is 8 is skipped unless allowsGone is set.
                        if (allowsGone || referenced.f0 != 8) {
                            te1 dependencyNode = referenced.d.i;
                            // The link goes both ways: the target lists the barrier node in its k,
                            // and the barrier node lists the target in l, which is the list
                            // resolve reads.
                            dependencyNode.k.add(node);
                            targets.add(dependencyNode);
                        }
                    }
                    // Types 0 and 1 also hang the barrier node on the widget's d pair, and types 2
                    // and 3 on its e pair. applyToWidget likewise writes X for types 0 and 1 and Y
                    // for the rest.
                    addDependency(this.widget.d.h);
                    addDependency(this.widget.d.i);
                    return;
                }
                if (barrierType == 2) {
                    node.e = 6;
                    for (; i < barrier.q0; i++) {
                        by0 referenced = barrier.p0[i];
                        if (allowsGone || referenced.f0 != 8) {
                            te1 dependencyNode = referenced.e.h;
                            dependencyNode.k.add(node);
                            targets.add(dependencyNode);
                        }
                    }
                    addDependency(this.widget.e.h);
                    addDependency(this.widget.e.i);
                    return;
                }
                if (barrierType == 3) {
                    node.e = 7;
                    for (; i < barrier.q0; i++) {
                        by0 referenced = barrier.p0[i];
                        if (allowsGone || referenced.f0 != 8) {
                            te1 dependencyNode = referenced.e.i;
                            dependencyNode.k.add(node);
                            targets.add(dependencyNode);
                        }
                    }
                    addDependency(this.widget.e.h);
                    addDependency(this.widget.e.i);
                    return;
                }
            } else {
                node.e = 4;
                for (; i < barrier.q0; i++) {
                    by0 referenced = barrier.p0[i];
                    if (allowsGone || referenced.f0 != 8) {
                        te1 dependencyNode = referenced.d.h;
                        dependencyNode.k.add(node);
                        targets.add(dependencyNode);
                    }
                }
                addDependency(this.widget.d.h);
                addDependency(this.widget.d.i);
            }
        }
    }

    @Override
    public final void applyToWidget() {
        by0 widget = this.widget;
        if (widget instanceof iw) {
            int barrierType = ((iw) widget).r0;
            te1 node = this.node;
            if (barrierType != 0 && barrierType != 1) {
                widget.Y = node.g;
                return;
            }
            widget.X = node.g;
        }
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final void reset() {
        this.run = null;
        this.node.c();
    }

    /**
     * Reverses the target links made in setup: the given node goes into this node's k, and this
     * node goes into the given node's l.
     */
    public final void addDependency(te1 dependencyNode) {
        te1 node = this.node;
        node.k.add(dependencyNode);
        dependencyNode.l.add(node);
    }
}
