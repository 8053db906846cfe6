/*
 * Shared ResultValue constants, one for each pairing of a null or EmptyMarker.EMPTY value with a
 * false or true flag.
 */
package unnamed;

public abstract class ScreenConstants {

  public static final ResultValue NULL_FALSE = new ResultValue(null, false);

  public static final ResultValue EMPTY_FALSE = new ResultValue(EmptyMarker.EMPTY, false);

  public static final ResultValue NULL_TRUE = new ResultValue(null, true);

  public static final ResultValue EMPTY_TRUE = new ResultValue(EmptyMarker.EMPTY, true);
}
