/*
 * Generated-style message with two enum fields, mode and level, whose getters never return 0.
 * dispatchMethod answers numbered runtime requests with schema info, a new instance, a
 * ScalarReader builder, the shared default instance or message info; any other number yields null.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage2 {
  private int bitField0;
  private int level;
  private int mode;

  public final int getMode() {
    int result = MathUtils.enumValue(mode);
    // If enumValue gives 0, 1 is returned instead; every other result passes through unchanged.
    if (result == 0) {
      result = 1;
    }
    return result;
  }

  public final int getLevel() {
    int result = MathUtils.enumValue(level);
    if (result == 0) {
      result = 1;
    }
    return result;
  }

  @Override public final Object dispatchMethod(int what) {
    // The request number is shifted down by one, so what=4 reaches case 3 and returns a new
    // instance.
    switch (what - 1) {
      case 2: {
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = ProtoFieldType.DEFAULT_TYPE;
        objects[3] = "";
        objects[4] = ProtoFieldType.DEFAULT_TYPE;
        String info = "";
        return new ProtoRawInfo(
            ProtoConfigMessage.DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoConfigMessage();
      }
      case 4: {
        return new ScalarReader(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return GeneratedMessage2.newMessageInfo(
            ProtoConfigMessage.class);
      }
      default: {
        return null;
      }
    }
  }

  private static final ProtoConfigMessage DEFAULT_INSTANCE;
  static {
    ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.registerDefaultInstance(
        ProtoConfigMessage.class, defaultInstance);
  }

}
