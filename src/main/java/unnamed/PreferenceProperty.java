/*
 * Property reference value object identified by seven fields: default value, value class, key,
 * name, nullable, type and flags. Equality and hashing use all seven fields, and toString renders
 * through LambdaRenderer. Both constructors set nullable to false.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class PreferenceProperty implements TypedReference, Serializable {
   public final Object defaultValue;
   public final Class valueClass;
   public final String key;
   public final String name;
   public final boolean nullable;
   public final int type;
   public final int flags;

   public PreferenceProperty(int type, Object defaultValue, Class valueClass, String key, String name, int flags) {
      this.defaultValue = defaultValue;
      this.valueClass = valueClass;
      this.key = key;
      this.name = name;
      this.nullable = false;
      this.type = type;
      // The lowest bit of flags is dropped by the shift, so 8 is stored as 4 and 1 as 0.
      this.flags = flags >> 1;
   }

   public PreferenceProperty(String key, String name) {
      // Shortcut form that uses type 3, ReceiverMarker.NONE as the default value,
      // SharedPreferences.Editor as the value class, and flags 8, which is stored as 4.
      this(3, ReceiverMarker.NONE, SharedPreferences.Editor.class, key, name, 8);
   }

   @Override
   public final int getType() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PreferenceProperty) {
         PreferenceProperty property = (PreferenceProperty)other;
         // The primitive fields are compared first, then defaultValue and valueClass, which may be
         // null, through Intrinsics.areEqual. key and name use equals, so this instance's key and
         // name must be non-null.
         if (this.nullable == property.nullable && this.type == property.type && this.flags == property.flags && Intrinsics.areEqual(this.defaultValue, property.defaultValue) && Intrinsics.areEqual(this.valueClass, property.valueClass) && this.key.equals(property.key) && this.name.equals(property.name)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.defaultValue;
      int classHash = 0;
      int valueHash;
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      Class type = this.valueClass;
      if (type != null) {
         classHash = type.hashCode();
      }

      // Folds the same seven fields as equals with multiplier 31, so equal objects hash alike. A
      // null defaultValue or valueClass contributes 0, and nullable contributes 1231 or 1237 as
      // Boolean.hashCode does.
      return ((StringBuilders.addHash(StringBuilders.addHash((valueHash * 31 + classHash) * 31, 31, this.key), 31, this.name) + (nullable ? 1231 : 1237)) * 31 + this.type) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      Reflection.FACTORY.getClass();
      return LambdaRenderer.render(this);
   }
}
