// Named only by ComponentFactory.createComponent's result type (no file calls it, and no implementer gives it a body);
// no file shows more of it.
package unnamed;

public interface Component {
}
