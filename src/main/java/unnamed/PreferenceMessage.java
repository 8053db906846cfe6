/*
 * Protobuf-lite style message holding a name and a value string, both starting as the empty
 * string.
 */
package unnamed;

public final class PreferenceMessage extends GeneratedMessage2 {

  private static final PreferenceMessage DEFAULT_INSTANCE;
  private int bitField0;
  private String name = "";
  private String value = "";

  static {
    PreferenceMessage m = new PreferenceMessage();
    DEFAULT_INSTANCE = m;
    GeneratedMessage2.registerDefaultInstance(PreferenceMessage.class, m);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The switch is on method minus one, so methods 3 to 7 return the raw schema info, a new
    // instance, a builder, the shared default and a parser; every other value gives null.
    switch (method - 1) {
      case 2:
        return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new PreferenceMessage();
      case 4:
        return new PreferenceMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return GeneratedMessage2.createParser(PreferenceMessage.class);
      default:
        return null;
    }
  }

  public final String getName() {
    return this.name;
  }

  public final String getValue() {
    return this.value;
  }

  public final void setName(String name) {
    // Bit 1 marks name as set and bit 2 marks value; the setters only add these bits and do not
    // clear them.
    this.bitField0 |= 1;
    this.name = name;
  }

  public final void setValue(String value) {
    this.bitField0 |= 2;
    this.value = value;
  }
}
