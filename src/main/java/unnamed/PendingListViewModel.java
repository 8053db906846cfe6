/*
 * Registry subclass that owns an ItemStore and resets it in onCleared. CLEAR_TOKEN is one shared
 * ModelFactory built with kind 1.
 */
package unnamed;

public class PendingListViewModel extends CloseableRegistry {
    public static final ModelFactory CLEAR_TOKEN = new ModelFactory((byte) 1);
    public final ItemStore items = new ItemStore();

    @Override // unnamed.CloseableRegistry
    public final void onCleared() {
        ItemStore itemStore = this.items;
        int length = itemStore.size;
        // Only an empty store is reset here; when items remain, the first item is dereferenced
        // through getClass and logUnexpected is called instead.
        if (length <= 0) {
            Object[] objArr = itemStore.elements;
            for (int i = 0; i < length; i++) {
                objArr[i] = null;
            }
            itemStore.size = 0;
            return;
        }
        itemStore.get(0).getClass();
        ExceptionLogger.logUnexpected();
    }
}
