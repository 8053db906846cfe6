/*
 * Holds the constant NO_FLAGS, set to 0 when the class initializes.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPattern {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
    Pattern.compile("\\$\\{(.*?)\\}");
  }
}
