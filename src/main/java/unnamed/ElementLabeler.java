// Named only by MarkerValue's header; member from MarkerValue.labelFor (no file calls it through this type).
package unnamed;

/** Gives the label of a named value. */
public interface ElementLabeler {
    String labelFor(String name, Object value);
}
