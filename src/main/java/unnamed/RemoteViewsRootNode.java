/*
 * Root node of a tree of ListSource children. It carries a ViewModifier, which defaults to
 * PassThroughModifier.INSTANCE. copy duplicates the tree, and toString wraps describe() output.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class RemoteViewsRootNode extends TextBlockBuilder {
    public final int depth;
    public ViewModifier modifier;

    public RemoteViewsRootNode(int depth) {
        super(depth, 2);
        this.depth = depth;
        this.modifier = PassThroughModifier.INSTANCE;
    }

    @Override
    public final ViewModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ViewModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final ListSource copy() {
        RemoteViewsRootNode copy = new RemoteViewsRootNode(this.depth);
        copy.modifier = this.modifier;
        ArrayList children = this.children;
        // Sized to the child count up front.
        ArrayList copiedChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        int size = children.size();
        int i = 0;
        while (i < size) {
            Object child = children.get(i);
            i++;
            // Each child goes through its own copy() rather than being added as is. The modifier,
            // in contrast, is shared by reference.
            copiedChildren.add(((ListSource) child).copy());
        }
        copy.children.addAll(copiedChildren);
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output looks like "RemoteViewsRoot(modifier=..., children=[", then the described
        // children on their own lines, then "])".
        stringBuilder.append("RemoteViewsRoot(modifier=").append(this.modifier).append(", children=[\n");
        stringBuilder.append(this.describe()).append("\n");
        stringBuilder.append("])");
        return stringBuilder.toString();
    }
}
