package unnamed;

/**
 * An action repository entry: ActionEntry (one action) or SwipeActionList (a list of them).
 */
public interface ActionEntry2 {
}
