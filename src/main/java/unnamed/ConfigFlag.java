/*
 * One class stands for many typed configuration values, and the byte kind fixed at construction
 * selects which one. resolve() switches on that kind and reads a single flag from one of several
 * flag factories. It returns the result boxed as Boolean, Long, Integer or String. The shared
 * KIND_ constants are the instances callers pick from. readFlag and readFlagWithDefault ignore the
 * kind and hand the name straight to FlagStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigFlag implements ValueSupplier, FlagSupplier, FlagReader {
   /**
    * Read only by resolve(); any value without its own case there falls to the default branch.
    */
   public final byte kind;
   /**
    * Kinds 3 to 27 each have their own case in resolve(); KIND_29 has none and resolves through
    * the default branch.
    */
   public static final ConfigFlag KIND_3 = new ConfigFlag((byte)3);
   public static final ConfigFlag KIND_4 = new ConfigFlag((byte)4);
   public static final ConfigFlag KIND_5 = new ConfigFlag((byte)5);
   public static final ConfigFlag KIND_6 = new ConfigFlag((byte)6);
   public static final ConfigFlag KIND_7 = new ConfigFlag((byte)7);
   public static final ConfigFlag KIND_8 = new ConfigFlag((byte)8);
   public static final ConfigFlag KIND_9 = new ConfigFlag((byte)9);
   public static final ConfigFlag KIND_10 = new ConfigFlag((byte)10);
   public static final ConfigFlag KIND_11 = new ConfigFlag((byte)11);
   public static final ConfigFlag KIND_12 = new ConfigFlag((byte)12);
   public static final ConfigFlag KIND_13 = new ConfigFlag((byte)13);
   public static final ConfigFlag KIND_14 = new ConfigFlag((byte)14);
   public static final ConfigFlag KIND_15 = new ConfigFlag((byte)15);
   public static final ConfigFlag KIND_16 = new ConfigFlag((byte)16);
   public static final ConfigFlag KIND_17 = new ConfigFlag((byte)17);
   public static final ConfigFlag KIND_18 = new ConfigFlag((byte)18);
   public static final ConfigFlag KIND_19 = new ConfigFlag((byte)19);
   public static final ConfigFlag KIND_20 = new ConfigFlag((byte)20);
   public static final ConfigFlag KIND_21 = new ConfigFlag((byte)21);
   public static final ConfigFlag KIND_22 = new ConfigFlag((byte)22);
   public static final ConfigFlag KIND_23 = new ConfigFlag((byte)23);
   public static final ConfigFlag KIND_24 = new ConfigFlag((byte)24);
   public static final ConfigFlag KIND_25 = new ConfigFlag((byte)25);
   public static final ConfigFlag KIND_26 = new ConfigFlag((byte)26);
   public static final ConfigFlag KIND_27 = new ConfigFlag((byte)27);
   public static final ConfigFlag KIND_29 = new ConfigFlag((byte)29);

   /**
    * Accepts any byte. A kind outside 3–27 gives the same string as the default branch.
    */
   public ConfigFlag(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int readFlag(Context context, String name) {
      return FlagStore.readFlag(context, name);
   }

   @Override
   public final int readFlagWithDefault(Context context, String name, boolean fallback) {
      return FlagStore.readFlagWithDefault(context, name, fallback);
   }

   @Override
   public final Object resolve() {
      // The unused locals below only force the flag classes to load first.
      switch (this.kind) {
         case 3: {
            FlagHolder flagHolder = (FlagHolder)FlagProvider.INSTANCE.holder.holder;
            // Kind 3 does not call a factory; it reads the shared FlagHolder.VALUE and unboxes it,
            // so a null there would throw.
            return ((Boolean)FlagHolder.VALUE.get()).booleanValue();
         }
         case 4: {
            BooleanFlagsProvider.INSTANCE.get();
            // Kinds 4 to 8 use the boolean factory, which takes an index, a key and a boolean.
            // That boolean is true for kinds 4, 7 and 8 and false for kinds 5 and 6.
            return ((Boolean)BooleanFlags.FACTORY.getBooleanFlag(15, "45770418", true).get()).booleanValue();
         }
         case 5: {
            BooleanFlagsProvider.INSTANCE.get();
            return ((Boolean)BooleanFlags.FACTORY.getBooleanFlag(3, "45817994", false).get()).booleanValue();
         }
         case 6: {
            BooleanFlagsProvider.INSTANCE.get();
            return ((Boolean)BooleanFlags.FACTORY.getBooleanFlag(10, "45771837", false).get()).booleanValue();
         }
         case 7: {
            BooleanFlagsProvider.INSTANCE.get();
            return ((Boolean)BooleanFlags.FACTORY.getBooleanFlag(13, "45770414", true).get()).booleanValue();
         }
         case 8: {
            BooleanFlagsProvider.INSTANCE.get();
            return ((Boolean)BooleanFlags.FACTORY.getBooleanFlag(14, "45770417", true).get()).booleanValue();
         }
         case 9: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            // Long flags take their arguments as index, default value, name. String flags (kinds
            // 13, 22 and the default) take them as name, index, value instead, so copying a call
            // between the two shapes needs the order changed.
            return (Long)MeasurementFlags.FACTORY.getLongFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
         }
         case 10: {
            List flags = FlagRegistry.ALL;
            AttributionFlagsProvider.INSTANCE.get();
            return (Boolean)AttributionFlags.FACTORY.getBooleanFlag(2, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
         }
         case 11: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            // Narrows the long to int, which keeps only the low 32 bits; the 10L passed here
            // becomes Integer 10.
            return (int)((Long)MeasurementFlags.FACTORY.getLongFlag(12, 10L, "45776281").get()).longValue();
         }
         case 12: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (int)((Long)MeasurementFlags.FACTORY.getLongFlag(79, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
         }
         case 13: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (String)MeasurementFlags.FACTORY.getStringFlag("measurement.sgtm.service_upload_apps_list", 48, "com.example.storefront").get();
         }
         case 14: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(56, 120000L, "measurement.sgtm.upload.retry_interval").get();
         }
         case 15: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            // The -1L passed to the factory narrows to the int -1.
            return (int)((Long)MeasurementFlags.FACTORY.getLongFlag(41, -1L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
         }
         case 16: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (int)((Long)MeasurementFlags.FACTORY.getLongFlag(50, 50L, "45784435").get()).longValue();
         }
         case 17: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(53, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
         }
         case 18: {
            List flags = FlagRegistry.ALL;
            // Kind 18 reaches its class through the provider's holder field instead of
            // INSTANCE.get(), as kind 3 does, and reads from ClientFlags.
            ClientFlags clientFlags = (ClientFlags)ClientFlagsProvider.INSTANCE.holder.holder;
            return (Boolean)ClientFlags.FACTORY.getBooleanFlag(4, "45845613", false).get();
         }
         case 19: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(39, 14400000L, "measurement.sgtm.batch.long_queuing_threshold").get();
         }
         case 20: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(70, 3600000L, "measurement.upload.interval").get();
         }
         case 21: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(26, 60000L, "measurement.alarm_manager.minimum_interval").get();
         }
         case 22: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (String)MeasurementFlags.FACTORY.getStringFlag("measurement.config.url_authority", 7, "app-measurement.com").get();
         }
         case 23: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
         }
         case 24: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(37, 1000L, "measurement.service_client.reconnect_millis").get();
         }
         case 25: {
            List flags = FlagRegistry.ALL;
            // The only kind read from the TestFlags factory.
            TestFlagsProvider.INSTANCE.get();
            return (Long)TestFlags.FACTORY.getLongFlag(4, -1L, "measurement.test.long_flag").get();
         }
         case 26: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (int)((Long)MeasurementFlags.FACTORY.getLongFlag(21, 50L, "measurement.experiment.max_ids").get()).longValue();
         }
         case 27: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (Long)MeasurementFlags.FACTORY.getLongFlag(66, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
         }
         // Reached by KIND_29 and by any kind without its own case above.
         default: {
            List flags = FlagRegistry.ALL;
            MeasurementFlagsProvider.INSTANCE.get();
            return (String)MeasurementFlags.FACTORY.getStringFlag("measurement.rb.attribution.uri_path", 63, "privacy-sandbox/register-app-conversion").get();
         }
      }
   }
}
