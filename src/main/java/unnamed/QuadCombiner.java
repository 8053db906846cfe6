/*
 * A Kotlin function type that takes four untyped arguments and returns one result.
 */
package unnamed;

public interface QuadCombiner extends kotlin.Function {
    Object combine(Object p1, Object p2, Object p3, Object p4);
}
