package unnamed;

/**
 * The item view is the binding's root, and the binding is kept for later lookups.
 */
public final class BindingViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final Supplier2 binding;

    public BindingViewHolder(Supplier2 supplier2) {
        super(supplier2.getRoot());
        this.binding = supplier2;
    }
}
