/*
 * Holds one int constant, assigned zero in the static initializer.
 */
package unnamed;

public abstract class Constants4 {
  public static final int VALUE;

  static {
    VALUE = 0;
  }
}
