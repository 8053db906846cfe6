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

    // The action editors pick the type by dropdown position from this list (ClickActionListener2 kind 16).
    public static final java.util.List<ActionType> VALUES =
            java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
}
