// Stands for Action.Companion.of (unnamed/Action.kt): the action with default settings for an id, as BrowserMenuDispatcher asks for it.
package unnamed;

public final class ActionItemFactory {
    private ActionItemFactory() {
    }

    public static Action fromId(int id) {
        return Action.Companion.of(id);
    }
}
