/*
 * Holds a priority int, two ce6 values and an enabled flag. Each setter stores its value and sets
 * one bit in zzb (1 priority, 2 primary, 4 secondary, 8 enabled), and the has-methods test those
 * bits. o() answers requests keyed by method - 1 with a fixed byte, schema data, a new instance, a
 * builder or the shared default.
 */
package unnamed;

public final class ConfigMessage2 extends kh6 {
   // field names are resolved reflectively by the message schema
   private int zzb;
   private ce6 zze;
   private ce6 zzf;
   private int zzd;
   private boolean zzg;
   /**
    * The static block registers this instance with kh6, and both newBuilder and o() build from it.
    */
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();

   public static tc6 newBuilder() {
      return (tc6)DEFAULT_INSTANCE.h();
   }

   public final void setEnabled(boolean value) {
      this.zzb |= 8;
      this.zzg = value;
   }

   @Override
   public final Object o(int method) {
      // Example: method 1 gives index 0 and the byte 1, method 3 gives the schema, and method 6
      // gives the default; an index other than 0 or 2 to 5 reaches the throw.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new tc6(DEFAULT_INSTANCE);
            }

            return new ConfigMessage2();
         }

         Object[] fields = new Object[]{"", "", "", "", ""};
         return new yi6(DEFAULT_INSTANCE, "", fields);
      }

      return (byte)1;
   }

   public final boolean hasPriority() {
      return (this.zzb & 1) != 0;
   }

   public final int getPriority() {
      return this.zzd;
   }

   public final ce6 getPrimary() {
      ce6 value = this.zze;
      // An unset value reads as ce6.y(), so this getter does not return null.
      return value == null ? ce6.y() : value;
   }

   public final boolean hasSecondary() {
      return (this.zzb & 4) != 0;
   }

   public final ce6 getSecondary() {
      ce6 value = this.zzf;
      return value == null ? ce6.y() : value;
   }

   public final boolean hasEnabled() {
      return (this.zzb & 8) != 0;
   }

   public final boolean isEnabled() {
      return this.zzg;
   }

   public final void setPriority(int value) {
      this.zzb |= 1;
      this.zzd = value;
   }

   public final void setPrimary(ce6 value) {
      this.zze = value;
      this.zzb |= 2;
   }

   public final void setSecondary(ce6 value) {
      this.zzf = value;
      this.zzb |= 4;
   }

   static {
      kh6.m(ConfigMessage2.class, DEFAULT_INSTANCE);
   }
}
