/*
 * Two static FlowCollector3 instances, created once when the class is loaded.
 */
package unnamed;

public abstract class LockHolder {

  public static final FlowCollector3 primaryLock = new FlowCollector3();
  public static final FlowCollector3 secondaryLock = new FlowCollector3();
}
