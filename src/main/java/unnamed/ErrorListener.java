package unnamed;

public interface ErrorListener extends Callback2 {

  /**
   * Adds an error callback taking the Throwable to Callback2.
   */
  void onError(Throwable throwable);
}
