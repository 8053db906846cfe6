// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

/**
 * Posted when no gesture matched a drawn stroke but the best score was above 5: the closest gesture (its action
 * and name), its template, the score, the up event's time and the normalized stroke. Nothing is performed for it.
 */
public final class GestureCandidate {
    public final Action action;
    public final long time;
    public final float score;
    public final String name;
    public final GestureTemplate template;
    public final float[] stroke;

    public GestureCandidate(Action action, long time, float score, String name, GestureTemplate template, float[] stroke) {
        this.action = action;
        this.time = time;
        this.score = score;
        this.name = name;
        this.template = template;
        this.stroke = stroke;
    }
}
