/*
 * Computes earliest and latest time bounds by walking a graph of arcs and nodes recursively,
 * stopping whenever an arc's node is a StartNode. computeEarliest carries positions forward and
 * keeps the maximum, computeLatest carries them backward and keeps the minimum, and each crosses a
 * node's duration only when it arrives through the arc that matches that direction.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public Node activeNode;
    public ArrayList nodes;

    /**
     * Returns position unchanged for a StartNode; otherwise takes the maximum of position and each
     * recursive result reached through outgoing arcs on other nodes, each offset by that arc's
     * duration.
     */
    public static long computeEarliest(Arc arc, long position) {
        Node node = arc.node;
        ArrayList arrayList = arc.outgoing;
        if (!(node instanceof StartNode)) {
            int size = arrayList.size();
            long earliest = position;
            for (int i = 0; i < size; i++) {
                GraphItem graphItem = (GraphItem) arrayList.get(i);
                if (graphItem instanceof Arc) {
                    Arc other = (Arc) graphItem;
                    if (other.node != node) {
                        earliest = Math.max(earliest, computeEarliest(other, other.duration + position));
                    }
                }
            }
            Arc inArc = node.inArc;
            Arc outArc = node.outArc;
            // Arriving through inArc crosses the node: for example, position 10, node duration 5
            // and outArc duration 3 give end 15, so the result also weighs recursion from 15 and
            // the candidate 12.
            if (arc == inArc) {
                long end = node.getDuration() + position;
                return Math.max(Math.max(earliest, computeEarliest(outArc, end)), end - outArc.duration);
            }
            return earliest;
        }
        return position;
    }

    public static long computeLatest(Arc arc, long position) {
        Node node = arc.node;
        ArrayList arrayList = arc.outgoing;
        if (!(node instanceof StartNode)) {
            int size = arrayList.size();
            long latest = position;
            for (int i = 0; i < size; i++) {
                GraphItem graphItem = (GraphItem) arrayList.get(i);
                if (graphItem instanceof Arc) {
                    Arc other = (Arc) graphItem;
                    if (other.node != node) {
                        latest = Math.min(latest, computeLatest(other, other.duration + position));
                    }
                }
            }
            Arc outArc = node.outArc;
            Arc inArc = node.inArc;
            // Mirror of the inArc case: position 20 and node duration 5 give start 15, and an
            // inArc duration of 4 adds the candidate 11 to the minimum.
            if (arc == outArc) {
                long start = position - node.getDuration();
                return Math.min(Math.min(latest, computeLatest(inArc, start)), start - inArc.duration);
            }
            return latest;
        }
        return position;
    }
}
