package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class ResourceStrings {

  public static final FlowCollector lockA;
  public static final FlowCollector lockB;
  public static final FlowCollector lockC;
  public static final FlowCollector lockD;
  public static final FlowCollector lockE;
  public static final FlowCollector lockF;
  public static final FlowCollector lockG;
  public static final FlowCollector lockH;
  public static final FlowCollector lockI;
  public static final FlowCollector lockJ;

  static {
    lockA = new FlowCollector();
    lockB = new FlowCollector();
    lockC = new FlowCollector();
    lockD = new FlowCollector();
    lockE = new FlowCollector();
    lockF = new FlowCollector();
    lockG = new FlowCollector();
    lockH = new FlowCollector();
    lockI = new FlowCollector();
    lockJ = new FlowCollector();
  }

  /**
   * Emits the resolved string into lockH. Passes the suspension marker through when emit suspends,
   * otherwise returns Unit once emit has finished.
   */
  public static Object loadStringResource(int resourceId, Continuation continuation, Context context) {
    String resourceString = context.getString(resourceId);
    Intrinsics.checkNotNullExpressionValue(resourceString, "getString(...)");
    Object result = lockH.emit(resourceString, continuation);
    if (result == SuspendState.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }
}
