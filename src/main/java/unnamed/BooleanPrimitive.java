/*
 * Wraps a boolean as a script value and converts it to boolean, number and string forms. The only
 * method call it answers is toString, and equality and hashing go by the wrapped flag alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanPrimitive implements ScriptValue {
  public final boolean value;

  /**
   * A null Boolean becomes false, so the wrapper never holds an unset value.
   */
  public BooleanPrimitive(Boolean bool) {
    boolean primitive;
    if (bool == null) {
      primitive = false;
    } else {
      primitive = bool.booleanValue();
    }
    this.value = primitive;
  }

  @Override
  public final Boolean toBoolean() {
    return this.value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BooleanPrimitive)) return false;
    boolean flag1 = this.value;
    boolean flag2 = ((BooleanPrimitive) obj).value;
    return flag1 == flag2;
  }

  @Override
  public final Iterator getIterator() {
    return null;
  }

  @Override
  public final Double toNumber() {
    // True maps to 1.0 and false to 0.0.
    return true == this.value ? 1d : 0d;
  }

  @Override
  public final String getStringValue() {
    return Boolean.toString(this.value);
  }

  @Override
  public final int hashCode() {
    return Boolean.valueOf(this.value).hashCode();
  }

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }

  @Override
  public final ScriptValue callMethod(String str, PopupMenuBuilder popupMenuBuilder, ArrayList arrayList) {
    boolean targetToCheck = this.value;
    // Only toString is callable; any other name throws, e.g. calling foo on true gives the message
    // "true.foo is not a function.".
    if ("toString".equals(str)) {
      return new JsonString(Boolean.toString(targetToCheck));
    } else {
      throw new IllegalArgumentException(Boolean.toString(targetToCheck) + "." + str + " is not a function.");
    }
  }

  @Override
  public final ScriptValue unwrap() {
    // Returns a fresh wrapper equal to this one rather than this instance.
    return new BooleanPrimitive(Boolean.valueOf(this.value));
  }
}
