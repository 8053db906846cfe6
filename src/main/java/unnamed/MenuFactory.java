// MenuFactory = Action.Companion's factory (Action.of): the action with default settings for an id (0 = no action).
package unnamed;

public final class MenuFactory {
    private MenuFactory() {
    }

    public static Action create(int id) {
        return Action.Companion.create(id);
    }
}
