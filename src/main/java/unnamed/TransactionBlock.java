/*
 * Runs one database step on a given SQLiteConnection for a fixed ReadingItem, with index choosing
 * the step. 0 and 1 write the item through the tertiary and secondary index and return Unit, 2
 * returns the primary index's read, and any other value returns the cache's fetch.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

public final class TransactionBlock implements UnaryFunction {
  public final int index;
  public final CollectionStoreImpl owner;
  public final ReadingItem statement;

  public TransactionBlock(CollectionStoreImpl collectionStoreImpl, ReadingItem item, int i) {
    this.index = i;
    this.owner = collectionStoreImpl;
    this.statement = item;
  }

  @Override
  public final Object invoke(Object p0) {
    final SQLiteConnection l = (SQLiteConnection) p0;

    return switch (index) {
      case 0 -> {
        // Every branch rejects a null connection before touching the owner.
        RuntimeChecks.checkNotNullParameter(l, "_connection");
        owner.tertiaryIndex.write(l, statement);
        yield Unit.INSTANCE;
      }

      case 1 -> {
        RuntimeChecks.checkNotNullParameter(l, "_connection");
        owner.secondaryIndex.write(l, statement);
        yield Unit.INSTANCE;
      }

      case 2 -> {
        RuntimeChecks.checkNotNullParameter(l, "_connection");
        yield owner.primaryIndex.read(l, statement);
      }

      default -> {
        RuntimeChecks.checkNotNullParameter(l, "_connection");
        yield owner.cache.fetch(l, statement);
      }
    };
  }
}
