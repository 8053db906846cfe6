package unnamed;

/**
 * The redirect option of a network rule ("redirect=noop.js:5"): the resource name and its
 * priority.
 */
public final class ExtraRule {
    public final String first;
    public final int second;

    public ExtraRule(String first, int second) {
        this.first = first;
        this.second = second;
    }
}
