/*
 * Edge made of a list of CubicSegment objects. Its transform builds and returns a new Edge and
 * leaves this one unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Edge extends EdgeBase {
    public Edge(List cubics) {
        super(cubics);
    }

    @Override
    public final EdgeBase transform(MultiRoleHolder multiRoleHolder) {
        CubicList newListBuilder = DocumentFileBase.newList();
        List items = this.cubics;
        int size = items.size();
        // Every cubic is transformed by the same MultiRoleHolder in list order, so the new edge
        // keeps the segment count and order.
        for (int i = 0; i < size; i++) {
            newListBuilder.add(((CubicSegment) items.get(i)).transform(multiRoleHolder));
        }
        CubicList cubics = DocumentFileBase.toList(newListBuilder);
        Intrinsics.checkNotNullParameter(cubics, "cubics");
        return new Edge(cubics);
    }

    @Override
    public final String toString() {
        return "Edge";
    }
}
