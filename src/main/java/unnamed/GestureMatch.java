// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

/**
 * Posted when a drawn stroke scored above a gesture's threshold: the gesture's action and name, the template that
 * matched, the score, the up event's time and the normalized stroke that was compared.
 */
public final class GestureMatch {
    public final Action action;
    public final long time;
    public final float score;
    public final String name;
    public final GestureTemplate template;
    public final float[] stroke;

    public GestureMatch(Action action, long time, float score, String name, GestureTemplate template, float[] stroke) {
        this.action = action;
        this.time = time;
        this.score = score;
        this.name = name;
        this.template = template;
        this.stroke = stroke;
    }
}
