/*
 * A shared ox2 serializer is built once at class load, with STRING keys and MESSAGE values.
 */
package unnamed;

public abstract class MessageSerializerConfig {

  public static final ox2 serializer;
  static {
    u16 keyType = y16.STRING;
    w16 valueType = y16.MESSAGE;
    up3 factory = up3.v();
    serializer = new ox2(keyType, valueType, factory);
  }

}
