package unnamed;

/**
 * One change to a list: MoveEvent (from one index to another) or RemoveAt (an index).
 */
public interface ListChange {
}
