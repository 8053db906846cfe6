/*
 * Declares a Kotlin function type that takes four Object arguments and returns an Object.
 */
package unnamed;

public interface Invokable4 extends kotlin.Function {

    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
