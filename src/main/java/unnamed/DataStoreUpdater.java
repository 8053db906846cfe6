/*
 * Coroutine context element, keyed by Tag.UPDATING_DATA_KEY, that links to the element of an
 * enclosing call through parent and rejects a nested updateData aimed at a store already on that
 * chain. get, minusKey and plus delegate to shared helpers, and fold hands only this element to
 * the operation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class DataStoreUpdater implements ValueSupplier {

  public final DataStoreUpdater parent;
  public final SyncManager dataStore;

  public DataStoreUpdater(DataStoreUpdater parent, SyncManager dataStore) {
    this.parent = parent;
    this.dataStore = dataStore;
  }

  @Override
  public final ValueSupplier get(ContextKey key) {
    return InsertionAdapter.get(this, key);
  }

  @Override
  public final Object fold(Function2 operation, Object initial) {
    return operation.invoke(initial, this);
  }

  @Override
  public final CoroutineContext minusKey(ContextKey key) {
    return InsertionAdapter.minusKey(this, key);
  }

  /**
   * Walks the parent chain from this element, comparing each dataStore with entry by reference; a
   * match ends in illegalState, and reaching a null parent returns without any effect.
   */
  public final void updateData(StoreEntry entry) {
    DataStoreUpdater o = this.parent;
    if (this.dataStore != entry) {
      if (o != null) {
        o.updateData(entry);
      }
    } else {
      String s =
          "Calling updateData inside updateData on the same DataStore instance is not"
              + " supported\n"
              + "since updates made in the parent updateData call will not be visible to the"
              + " nested\n"
              + "updateData call. See https://issuetracker.google.com/issues/241760537 for"
              + " details.";

      Preconditions.illegalState(s);
    }
  }

  @Override
  public final ContextKey getKey() {
    return Tag.UPDATING_DATA_KEY;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return CoroutineContext.Element.DefaultImpls.plus(this, context);
  }
}
