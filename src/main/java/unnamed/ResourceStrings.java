/*
 * Holds ten shared FlowCollector3 instances, created when the class loads, and a helper that sends
 * a string resource through one of them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class ResourceStrings {

  public static final FlowCollector3 lockA;
  public static final FlowCollector3 lockB;
  public static final FlowCollector3 lockC;
  public static final FlowCollector3 lockD;
  public static final FlowCollector3 lockE;
  public static final FlowCollector3 lockF;
  public static final FlowCollector3 lockG;
  public static final FlowCollector3 lockH;
  public static final FlowCollector3 lockI;
  public static final FlowCollector3 lockJ;

  static {
    lockA = new FlowCollector3();
    lockB = new FlowCollector3();
    lockC = new FlowCollector3();
    lockD = new FlowCollector3();
    lockE = new FlowCollector3();
    lockF = new FlowCollector3();
    lockG = new FlowCollector3();
    lockH = new FlowCollector3();
    lockI = new FlowCollector3();
    lockJ = new FlowCollector3();
  }

  /**
   * Resolves the string for resourceId and emits it through lockH. If emit suspends, its
   * COROUTINE_SUSPENDED marker is passed back unchanged so the caller's coroutine suspends too;
   * any other outcome is reported as Unit. Context.getString throws Resources.NotFoundException
   * for an unknown id.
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
