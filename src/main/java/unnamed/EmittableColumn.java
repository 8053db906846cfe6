/*
 * Column node in a tree of emittable elements, holding a modifier, vertical and horizontal
 * alignment codes, and child elements. copy builds an independent copy of the whole subtree.
 * toString prints the alignments through their describe helpers, followed by the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmittableColumn extends EmittableWithChildren {
    public byte horizontalAlignment = 0;
    public Criterion modifier = EmptyCriterion.INSTANCE;
    public int verticalAlignment = 0;

    public EmittableColumn() {
        super(3);
    }

    @Override
    public final Criterion getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Criterion criterion) {
        this.modifier = criterion;
    }

    @Override
    public final Emittable copy() {
        // The modifier is shared by reference while every child is copied recursively, so editing
        // the copy's children leaves the original tree unchanged.
        EmittableColumn copy = new EmittableColumn();
        copy.modifier = this.modifier;
        copy.verticalAlignment = this.verticalAlignment;
        copy.horizontalAlignment = this.horizontalAlignment;
        ArrayList arrayList = this.children;
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Emittable) it.next()).copy());
        }
        copy.children.addAll(arrayList2);
        return copy;
    }

    @Override
    public final String toString() {
        return "EmittableColumn(modifier=" + this.modifier + ", verticalAlignment=" + ((Object) VerticalAlignment.describe(this.verticalAlignment)) + ", horizontalAlignment=" + ((Object) HorizontalAlignment.describe(this.horizontalAlignment)) + ", children=[\n" + describeChildren() + "\n])";
    }
}
