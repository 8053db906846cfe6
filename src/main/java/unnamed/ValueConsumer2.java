// Named only by DispatchCallback2 kind 27 that no file creates; members from those calls (the lesser shape of
// ValueConsumer, which is androidx's Consumer).
package unnamed;

/** Receives the value kind 27 builds. */
public final class ValueConsumer2 {
    public Object value;
}
