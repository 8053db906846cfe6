package unnamed;

/**
 * Describes a node that exposes its key, its parent node and its depth.
 */
public interface KeyedNode {

  int getDepth();

  Object getKey();

  KeyedNode getParent();
}
