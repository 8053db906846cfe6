package unnamed;

/**
 * Plain and swipe actions, each either single or as a list.
 */
public enum ActionType {
    ACTION,
    ACTION_LIST,
    SWIPE_ACTION,
    SWIPE_ACTION_LIST;

    private ActionType() {
    }
}
