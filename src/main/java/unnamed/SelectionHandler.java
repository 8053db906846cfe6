// Named only by DialogClickListener2 kinds 19 and 20 that no file creates; members from those calls.
package unnamed;

/** Receives the value picked in a choice dialog (a country code there). */
public interface SelectionHandler {
    void select(String value);
}
