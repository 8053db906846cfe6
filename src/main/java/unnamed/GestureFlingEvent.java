// A recent gesture event of the fling kind (GestureHistoryFragment opens its entry like an UnderAction's): the entry id and its gesture template.
package unnamed;

public final class GestureFlingEvent implements RecentEvent {
    public final int entryId;
    public final GestureTemplate template;

    public GestureFlingEvent(int entryId, GestureTemplate template) {
        this.entryId = entryId;
        this.template = template;
    }
}
