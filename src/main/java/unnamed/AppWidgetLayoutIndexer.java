/*
 * Gives each widget layout key a stable index below hq2.c. A key already in layoutIndexByKey gets
 * its stored index back. A new key gets the first free index found by probing forward from
 * nextIndex and wrapping at hq2.c, where an index counts as free when it is not in
 * reservedIndices. The map, cursor and reserved set are updated together under the instance lock.
 * usedIndices collects every index this instance hands out, new or reused. resetLayout separately
 * runs a suspend action through b62.a under a name built from appWidgetId.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

public final class AppWidgetLayoutIndexer {

  public static final aq0 lock = new aq0();
  public final Context context;
  public final LinkedHashMap layoutIndexByKey;
  public int nextIndex;
  public final int appWidgetId;
  public final LinkedHashSet usedIndices;
  public final Set reservedIndices;

  public AppWidgetLayoutIndexer(Context context, LinkedHashMap layoutIndexByKey, int nextIndex, int appWidgetId, Set reservedIndices) {
    usedIndices = new LinkedHashSet();

    this.context = context;

    this.layoutIndexByKey = layoutIndexByKey;

    this.nextIndex = nextIndex;

    this.appWidgetId = appWidgetId;

    this.reservedIndices = reservedIndices;
  }

  public final int allocateLayoutIndex(sg1 source) {
    cq2 key = yx2.k(source);

    synchronized (this) {
      Object object = layoutIndexByKey.get(key);

      int index;

      if (object == null) {
        // The probe starts at the cursor. For example, if hq2.c were 4, nextIndex 3 and index 3
        // reserved, it would try 3 and then wrap to 0.
        index = nextIndex;

        // Probe forward, wrapping around, until an index that is not taken is found.
        while (true) {
          if (!reservedIndices.contains(index)) {
            break;
          }

          index = (index + 1) % hq2.c;

          // Returning to the start index means every value in the range is reserved, so the method
          // throws instead of looping forever.
          if (index == nextIndex) {
            throw new IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.");
          }
        }

        // The cursor moves one past the chosen index, so the next new key starts probing after it.
        nextIndex = (index + 1) % hq2.c;

        usedIndices.add(index);

        ((Collection) reservedIndices).add(index);

        layoutIndexByKey.put(key, index);

        return index;
      }

      // A known key leaves nextIndex and reservedIndices untouched and only records the index as
      // used.
      index = ((Number) object).intValue();

      usedIndices.add(index);

      return index;
    }
  }

  public final Object resetLayout(li continuation) {
    b62 b = b62.a;

    kq2 b2 = kq2.b;

    String name = "appWidgetLayout-" + appWidgetId;

    SuspendActionContinuation2 suspendActionContinuation2 = new SuspendActionContinuation2(this, null, 21);

    // b62.a.d gets the context, kq2.b, the per-widget name and a SuspendActionContinuation2 bound
    // to this indexer; its suspension marker is passed straight back to the caller.
    Object d = b.d(context, b2, name, suspendActionContinuation2, continuation);

    if (d == ir0.COROUTINE_SUSPENDED) {
      return d;
    } else {
      return Unit.INSTANCE;
    }
  }

}
