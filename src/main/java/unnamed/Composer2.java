// Named only by ServiceFactory kind 9 and its (payload, scope) constructor, which no file calls (the
// lesser shape of the name Composer, which four files use as Compose's Composer); members from that call.
package unnamed;

public interface Composer2 {
    /** Completes with a value or an error; kind 9 completes it with neither. */
    void complete(Object value, Object error);
}
