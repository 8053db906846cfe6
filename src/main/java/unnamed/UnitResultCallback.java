/*
 * Flow collector that ignores each value and returns Unit without suspending; as it holds no
 * state, one shared INSTANCE is enough.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class UnitResultCallback implements FlowCollector {
   public static final UnitResultCallback INSTANCE = new UnitResultCallback();

   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
