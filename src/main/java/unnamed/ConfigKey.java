/*
 * Value key pairing a ConfigValue with an enabled flag; equals and hashCode both use exactly these
 * two fields.
 */
package unnamed;

public final class ConfigKey {
   public final ConfigValue config;
   public final boolean enabled;

   public ConfigKey(ConfigValue config, boolean enabled) {
      this.config = config;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ConfigKey) {
         ConfigKey key = (ConfigKey)other;
         return key.config.equals(this.config) && key.enabled == this.enabled;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int configHash = this.config.hashCode();
      // The hash is (config hash ^ 1000003) * 1000003 XOR the Boolean hash of enabled, and a null
      // config throws here.
      return Boolean.valueOf(this.enabled).hashCode() ^ (configHash ^ 1000003) * 1000003;
   }
}
