/*
 * Shared provider that creates one ContentHolder per provider instance and hands out the value
 * stored in its InstanceHolder.
 */
package unnamed;

public final class ContentHolderProvider implements Provider2 {
    public static final ContentHolderProvider INSTANCE = new ContentHolderProvider();
    public final InstanceHolder holder;

    public ContentHolderProvider() {
        ContentHolder contentHolder = new ContentHolder();
        this.holder = new InstanceHolder(contentHolder);
    }

    @Override
    public final Object get() {
        // The value is cast to ContentHolder, so a value of another type in the holder throws
        // ClassCastException.
        return (ContentHolder) this.holder.value;
    }
}
