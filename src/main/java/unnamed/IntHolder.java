// Named only by DialogClickHandler2 kind 3 that no file creates (and IntrinsicWidthEvaluator's cast); members from
// those calls.
package unnamed;

/** One picked int value. */
public class IntHolder {
    public int value;
}
