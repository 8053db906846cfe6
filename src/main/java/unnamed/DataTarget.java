// Named only as a type: DataSourcePair.target holds it; no file calls a member through it, so it declares none.
package unnamed;

public interface DataTarget {
}
