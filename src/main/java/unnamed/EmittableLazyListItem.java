/*
 * One item of a lazy list: a key, an alignment, a modifier and the child items inherited from
 * EmittableContainer. Its copy rebuilds the item with copies of its children. toString prints the
 * modifier, alignment and children.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableLazyListItem extends EmittableContainer {

	public long key;
	public IntWrapper alignment;
	public Criterion modifier;

	public EmittableLazyListItem() {
		super(3);
		this.alignment = IntWrapper.DEFAULT;
		// The default modifier wraps a ModifierHolder around ModifierDefaults.EMPTY.
		this.modifier = ArrayUtilsKt.wrapValue(new ModifierHolder(ModifierDefaults.EMPTY));
	}

	@Override
	public Criterion getModifier() {
		return modifier;
	}

	@Override
	public void setModifier(Criterion modifier) {
		this.modifier = modifier;
	}

	@Override
	public EmittableItem copy() {
		EmittableLazyListItem copy = new EmittableLazyListItem();
		copy.key = key;
		copy.alignment = alignment;
		ArrayList children;
		ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children = this.children, 10));
		int size = children.size();
		int i = 0;
		while (i < size) {
			Object o = children.get(i);
			i++;
			list.add(((EmittableItem) o).copy());
		}
		copy.children.addAll(list);
		return copy;
	}

	@Override
	public String toString() {
		// The described children are printed between the brackets, each group starting on its own
		// line.
		return "EmittableLazyListItem(modifier=" + modifier + ", alignment=" + alignment + ", children=[\n" + describeChildren() + "\n])";
	}
}
