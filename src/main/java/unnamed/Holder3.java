// Named only by the implements clauses of DefaultFactory, ItemWrapper, ValueWrapper2 and SourceWrapper2; no file calls a member through it, so it declares none.
package unnamed;

public interface Holder3 {
}
