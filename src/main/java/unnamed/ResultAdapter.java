/*
 * adaptResult casts the adapter to JobController and returns setActive(false, item), so any other
 * implementation throws ClassCastException.
 */
package unnamed;

public interface ResultAdapter {
    static Object adaptResult(ResultAdapter adapter, TaggedItem item) {
        return ((JobController) adapter).setActive(false, item);
    }
}
