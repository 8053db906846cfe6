package unnamed;

/**
 * ActionItem's companion as ActionDialog calls it: a new action model for an action id, made by
 * the action type factory (ColorSchemeHolder.lookup, the Java actions' Action.Companion.of).
 */
public final class ActionItemCompanion {
    private ActionItemCompanion() {
    }

    public static BaseAction create(int id) {
        return ColorSchemeHolder.lookup(id);
    }
}
