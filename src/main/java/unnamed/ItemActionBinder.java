/*
 * A row binder whose apply appends the item context's first argument, cast to ObjectProvider, to
 * the host's item list.
 */
package unnamed;

public final class ItemActionBinder extends BaseRowLayout {
    /**
     * This shared instance passes 0, 1, 1 unchanged to BaseRowLayout.
     */
    public static final ItemActionBinder DEFAULT = new ItemActionBinder(0, 1, 1);

    @Override
    public final void apply(ItemContext context, ItemState state, ItemBindings bindings, ItemHost host, ItemCallback callback) {
        // Throws ClassCastException if argument 0 is not an ObjectProvider or host.items is not an
        // ObjectList.
        ObjectProvider provider = (ObjectProvider) context.getArgument(0);
        ((ObjectList) host.items).add(provider);
    }

    public ItemActionBinder(int first, int second, int third) {
        super(first, second, third);
    }
}
