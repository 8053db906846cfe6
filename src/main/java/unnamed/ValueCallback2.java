package unnamed;

/**
 * Callback that receives an ExpandableEntity.
 */
public interface ValueCallback2 {
  void accept(ExpandableEntity value);
}
