/*
 * Holds the float 0.5, built from its IEEE 754 bit pattern.
 */
package unnamed;

public abstract class HalfFloat {
  public static final float HALF = Float.intBitsToFloat(0x3f000000);
}
