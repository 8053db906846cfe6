/*
 * Tree node that holds a size value, a size mode and its child nodes in c. Its modifier is derived
 * rather than stored: a single child's modifier is used when it exists, otherwise a default chain
 * is built, and setting the modifier always throws. copy carries over size and sizeMode and fills
 * the new node's children with the copy() results of this node's children.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableSizeBox extends cv1 {
    public long size = 9205357640488583168L;
    public sl5 sizeMode = rl5.a;

    public EmittableSizeBox() {
        super(3);
    }

    @Override
    public final bq2 a() {
        ArrayList children = this.c;
        // Only exactly one child is consulted. With zero children, two or more children, or a
        // child whose modifier is null, the default chain is returned.
        ru1 child = (ru1) (children.size() == 1 ? children.get(0) : null);
        if (child != null) {
            bq2 modifier = child.a();
            if (modifier != null) {
                return modifier;
            }
        }
        return gb1.r(zp2.a).d(new et2(ug1.a));
    }

    @Override
    public final void b(bq2 value) {
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    @Override
    public final ru1 copy() {
        EmittableSizeBox result = new EmittableSizeBox();
        result.size = this.size;
        result.sizeMode = this.sizeMode;
        ArrayList source = this.c;

        ArrayList<ru1> children = new ArrayList<>(wp0.j0(source, 10));
        int index = 0;

        for (int count = source.size(); index < count; ++index) {
            Object item = source.get(index);
            ru1 element = (ru1) item;

            // Children are added in their original order, each one replaced by the result of its
            // own copy().
            children.add(element.copy());
        }


        result.c.addAll(children);
        return result;
    }

    public String toString() {
        return "EmittableSizeBox(size=" + ir1.a(this.size) + ", sizeMode=" + this.sizeMode + ", children=[\n" + this.c() + "\n])";
    }
}
