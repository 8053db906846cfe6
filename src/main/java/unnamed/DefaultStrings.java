/*
 * Holds one shared default string value, built once with the STRING field kind in both kind slots.
 */
package unnamed;

public abstract class DefaultStrings {
   public static final DefaultStringValue DEFAULT_VALUE;

   static {
      FieldKind kind = FieldKinds.STRING;
      DEFAULT_VALUE = new DefaultStringValue(kind, kind, "");
   }
}
