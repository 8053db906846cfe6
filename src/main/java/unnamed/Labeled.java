// Named only by MarkerValue.labelFor, which casts the value to it and reads label().
package unnamed;

/** A value that carries its own label. */
public interface Labeled {
    String label();
}
