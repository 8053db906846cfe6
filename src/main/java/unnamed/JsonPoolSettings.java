/*
 * Resolves poolSize once, at class load, from the kotlinx.serialization.json.pool.size system
 * property, keeping 2097152 when the property is absent, yields no Integer, or reading it throws.
 */
package unnamed;

public abstract class JsonPoolSettings {

  public static final int poolSize;

  static {
    Object value;
    int maybePoolSize = 2097152;
    try {
      String str = System.getProperty("kotlinx.serialization.json.pool.size");
      if (str != null) {
        value = StringUtils.toIntOrNull(str);
      } else {
        value = null;
      }
    } catch (Throwable th) {
      value = new Failure2(th);
    }
    if (value instanceof Failure2) {
      value = null;
    }
    Integer num = (Integer) value;
    if (num != null) {
      maybePoolSize = num.intValue();
    }

    poolSize = maybePoolSize;
  }
}
