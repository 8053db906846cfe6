/*
 * String-valued CachedSetting: parse passes the raw text through unchanged and coerce only casts,
 * so a non-String value throws ClassCastException.
 */
package unnamed;

// This class represents a setting with String type
public final class StringSetting extends CachedSetting {
  public final String defaultValue;
  /**
   * Declared volatile so that a value stored by setCachedValue on one thread is seen by
   * getCachedValue on another; it is null until first set.
   */
  public volatile String str;

  public StringSetting(String key, SettingSource source, String defaultValue) {
    super(key, source);
    this.defaultValue = defaultValue;
  }
  
  @Override
  public final Object getDefaultValue() {
    return defaultValue;
  }
  
  @Override
  public final Object parse(String value) {
    return value;
  }
  
  @Override
  public final Object coerce(Object value) {
    return (String)value;
  }
  
  @Override
  public final Object getCachedValue() {
    return str;
  }
  
  @Override
  public final void setCachedValue(Object newValue) {
    str = (String)newValue;
  }
}
