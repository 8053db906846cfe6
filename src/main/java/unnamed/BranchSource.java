package unnamed;

/**
 * A Node that yields a left and a right Node for a given index.
 */
public interface BranchSource extends Node {

    Node left(int from);
    Node right(int from);

}
