package unnamed;

public interface ErrorListener extends Callback2 {

  /**
   * Adds an error callback taking the Throwable to Callback2.
   */
  void onError(Throwable throwable);

  // Named only by DispatchCallback kind 4 that no file creates.
  /** Starts [block] in [scope] as Jobs.launch does (a join). */
  static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
      kotlin.jvm.functions.Function2 block, int defaults) {
    return Jobs.launch(scope, context, start, block, defaults);
  }
}
