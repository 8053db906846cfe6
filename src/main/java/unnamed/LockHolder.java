package unnamed;

public abstract class LockHolder {

  /**
   * Created once when the class loads and shared by all users of this class.
   */
  public static final FlowCollector primaryLock = new FlowCollector();
  public static final FlowCollector secondaryLock = new FlowCollector();
}
