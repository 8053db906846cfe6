/*
 * NamedHandler singleton named "incognito_start". Any two IncognitoStart objects compare equal and
 * share one fixed hash, so a new instance behaves like INSTANCE as a key.
 */
package unnamed;

public final class IncognitoStart implements NamedHandler {
  public static final IncognitoStart INSTANCE = new IncognitoStart();

  @Override
  public final String getName() {
    return "incognito_start";
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof IncognitoStart)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 136156401;
  }

  @Override
  public final String toString() {
    return "IncognitoStart";
  }
}
