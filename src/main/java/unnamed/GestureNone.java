// The recent gesture event that matched nothing; GestureHistoryFragment ignores a click on it.
package unnamed;

public final class GestureNone implements RecentEvent {
    public static final GestureNone INSTANCE = new GestureNone();

    private GestureNone() {
    }
}
