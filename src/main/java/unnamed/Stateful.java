package unnamed;

/**
 * Something whose state can be asked for; the extending interfaces name the question.
 */
public interface Stateful {
}
