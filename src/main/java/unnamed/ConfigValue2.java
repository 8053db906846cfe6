/*
 * Reads one configuration flag, chosen by an int selector fixed when the instance is built.
 * Instances VALUE_0 to VALUE_21 are preset for selectors 0 to 21. get switches on the selector.
 * Each case touches the flag's source singleton or its delegate's config, then reads the flag and
 * returns it as a Long, Integer, String or Boolean. compare fills a VersionComparison from two
 * version numbers obtained from a VersionLookup.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigValue2 implements ValueProvider, VersionSelector {
    /**
     * Selector for get; any value other than 0 to 20 falls to the default branch, which reads
     * value21Flag.
     */
    public final int value;
    public static final ConfigValue2 VALUE_0 = new ConfigValue2(0);
    public static final ConfigValue2 VALUE_1 = new ConfigValue2(1);
    public static final ConfigValue2 VALUE_2 = new ConfigValue2(2);
    public static final ConfigValue2 VALUE_3 = new ConfigValue2(3);
    public static final ConfigValue2 VALUE_4 = new ConfigValue2(4);
    public static final ConfigValue2 VALUE_5 = new ConfigValue2(5);
    public static final ConfigValue2 VALUE_6 = new ConfigValue2(6);
    public static final ConfigValue2 VALUE_7 = new ConfigValue2(7);
    public static final ConfigValue2 VALUE_8 = new ConfigValue2(8);
    public static final ConfigValue2 VALUE_9 = new ConfigValue2(9);
    public static final ConfigValue2 VALUE_10 = new ConfigValue2(10);
    public static final ConfigValue2 VALUE_11 = new ConfigValue2(11);
    public static final ConfigValue2 VALUE_12 = new ConfigValue2(12);
    public static final ConfigValue2 VALUE_13 = new ConfigValue2(13);
    public static final ConfigValue2 VALUE_14 = new ConfigValue2(14);
    public static final ConfigValue2 VALUE_15 = new ConfigValue2(15);
    public static final ConfigValue2 VALUE_16 = new ConfigValue2(16);
    public static final ConfigValue2 VALUE_17 = new ConfigValue2(17);
    public static final ConfigValue2 VALUE_18 = new ConfigValue2(18);
    public static final ConfigValue2 VALUE_19 = new ConfigValue2(19);
    public static final ConfigValue2 VALUE_20 = new ConfigValue2(20);
    public static final ConfigValue2 VALUE_21 = new ConfigValue2(21);

    /**
     * Public, so values outside the preset range are accepted; they behave like 21.
     */
    public ConfigValue2(int value) {
        this.value = value;
    }

    /** ValueProvider's getValue() under the name this class writes. */
    public final Object getValue() {
        return get();
    }

    @Override
    public Object get() {
        // Cases that return int narrow the Long flag with a cast, which keeps only the low 32
        // bits: a flag of 4294967297 comes back as 1.
        switch (this.value) {
            case 0: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                // Calling getClass on the result throws NullPointerException if the flag read
                // yields null, so the Long and Boolean cases never return null; the int cases
                // throw on null when unboxing, while the String cases pass null through.
                Long result = (Long) ServiceFlags.value0Flag.read();
                result.getClass();
                return result;
            }
            case 1: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (String) ServiceFlags.value1Flag.read();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                Value2FlagSource.INSTANCE.get();
                // Case 2 alone touches Value2FlagSource rather than ServiceFlagSource before
                // reading its flag.
                return (int) ((Long) Value2Flags.value2Flag.read()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value3Flag.read()).longValue();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                Long result = (Long) ServiceFlags.value4Flag.read();
                result.getClass();
                return result;
            }
            case 5: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value5Flag.read()).longValue();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (String) ServiceFlags.value6Flag.read();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (String) ServiceFlags.value7Flag.read();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (String) ServiceFlags.value8Flag.read();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value9Flag.read()).longValue();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value10Flag.read()).longValue();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value11Flag.read()).longValue();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value12Flag.read()).longValue();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                // Cases 13, 14, 15, 18 and the default branch read the delegate's config field
                // instead of calling get; the cast throws ClassCastException if that config has
                // another type.
                Value13FlagConfig config = (Value13FlagConfig) Value13FlagSource.INSTANCE.delegate.config;
                Boolean result = (Boolean) Value13Flags.value13Flag.read();
                result.getClass();
                return result;
            }
            case 14: {
                List flags = FlagRegistry.flags;
                Value14FlagConfig config = (Value14FlagConfig) Value14FlagSource.INSTANCE.delegate.config;
                Boolean result = (Boolean) Value14Flags.value14Flag.read();
                result.getClass();
                return result;
            }
            case 15: {
                List flags = FlagRegistry.flags;
                Value15FlagConfig config = (Value15FlagConfig) Value15FlagSource.INSTANCE.delegate.config;
                Boolean result = (Boolean) Value15Flags.value15Flag.read();
                result.getClass();
                return result;
            }
            case 16: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                return (int) ((Long) ServiceFlags.value16Flag.read()).longValue();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                // Cases 17 and 19 both use ToggleFlagSource.
                ToggleFlagSource.INSTANCE.get();
                Boolean result = (Boolean) ToggleFlags.value17Flag.read();
                result.getClass();
                return result;
            }
            case 18: {
                List flags = FlagRegistry.flags;
                Value18FlagConfig config = (Value18FlagConfig) Value18FlagSource.INSTANCE.delegate.config;
                Boolean result = (Boolean) Value18Flags.value18Flag.read();
                result.getClass();
                return result;
            }
            case 19: {
                List flags = FlagRegistry.flags;
                ToggleFlagSource.INSTANCE.get();
                Boolean result = (Boolean) ToggleFlags.value19Flag.read();
                result.getClass();
                return result;
            }
            case 20: {
                List flags = FlagRegistry.flags;
                ServiceFlagSource.INSTANCE.get();
                Long result = (Long) ServiceFlags.value20Flag.read();
                result.getClass();
                return result;
            }
            default: {
                // The read Boolean is unboxed, which throws on null, and then boxed again as a new
                // Boolean.
                Value21FlagConfig config = (Value21FlagConfig) Value21FlagSource.INSTANCE.delegate.config;
                boolean booleanValue = (Boolean) Value21Flags.value21Flag.read();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public VersionComparison compare(Context context, String key, VersionLookup comparator) {
        VersionComparison result = new VersionComparison();
        int firstResult = comparator.firstVersion(context, key);
        result.first = firstResult;
        int secondValue = comparator.secondVersion(context, key, true);
        result.second = secondValue;
        // 0 when both are missing, otherwise -1 unless the second one is newer
        int sign = (firstResult != 0 || secondValue != 0)
                ? ((firstResult >= secondValue) ? -1 : 1)
                : 0;
        // Worked values: first 0 and second 0 give 0; 3 and 5 give 1; 5 and 3 give -1; equal
        // versions such as 4 and 4 also give -1.
        result.result = sign;
        return result;
    }
}
