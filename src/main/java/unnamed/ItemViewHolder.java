package unnamed;

public final class ItemViewHolder extends ViewHolder2 {
    public static final int $stable;
    public final ViewBinding binding;

    static {
        $stable = 0;
    }

    public ItemViewHolder(ViewBinding binding) {
                // The binding's root becomes the item view. The binding is kept for access to
                // child views.
                super(binding.getRoot());
                this.binding = binding;
   }
}
