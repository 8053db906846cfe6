/*
 * Maps one InputValue to a result of any type through apply.
 */
package unnamed;

public interface Transform {
    Object apply(InputValue input);
}
