package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class UnitResultCallback implements FlowCollector2 {
   public static final UnitResultCallback INSTANCE = new UnitResultCallback();

   public final Object invoke(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
