/*
 * Maps an integer kind to one flag read: each shared static instance is built with a fixed kind,
 * and get() switches on it to fetch that flag's value from its flag class, converting the result
 * for some kinds. The same class answers version queries by delegating to VersionLookup and, in
 * resolve, picks between a local version and a flag value. Kinds run from 0 to 22 without 15; any
 * kind no case matches, 15 included, reaches the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsReader implements ValueProvider, VersionSource, VersionResolver, TypeSupport {
    /**
     * Kinds 0 to 10 back the intSetting instances, though kinds 1, 2, 3, 7 and 8 return Boolean,
     * Long, Double and String values rather than an int.
     */
    public static final SettingsReader intSettingA = new SettingsReader(0);
    public static final SettingsReader intSettingB = new SettingsReader(1);
    public static final SettingsReader intSettingC = new SettingsReader(2);
    public static final SettingsReader intSettingD = new SettingsReader(3);
    public static final SettingsReader intSettingE = new SettingsReader(4);
    public static final SettingsReader intSettingF = new SettingsReader(5);
    public static final SettingsReader intSettingG = new SettingsReader(6);
    public static final SettingsReader intSettingH = new SettingsReader(7);
    public static final SettingsReader intSettingI = new SettingsReader(8);
    public static final SettingsReader intSettingJ = new SettingsReader(9);
    public static final SettingsReader intSettingK = new SettingsReader(10);
    public static final SettingsReader boolSettingA = new SettingsReader(11);
    public static final SettingsReader boolSettingB = new SettingsReader(12);
    public static final SettingsReader boolSettingC = new SettingsReader(13);
    public static final SettingsReader boolSettingD = new SettingsReader(14);
    /**
     * Kind 15 is skipped: boolSettingD uses 14 and this one uses 16.
     */
    public static final SettingsReader boolSettingE = new SettingsReader(16);
    public static final SettingsReader boolSettingF = new SettingsReader(17);
    public static final SettingsReader boolSettingG = new SettingsReader(18);
    public static final SettingsReader boolSettingH = new SettingsReader(19);
    public static final SettingsReader boolSettingI = new SettingsReader(20);
    public static final SettingsReader boolSettingJ = new SettingsReader(21);
    public static final SettingsReader boolSettingK = new SettingsReader(22);

    /**
     * Fixed at construction and read only by the switch in get().
     */
    public final int kind;
    
    public SettingsReader(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Delegates to VersionLookup; resolve reaches this through the source it is given, which may
     * be this instance.
     */
    @Override
    public int getFlagValue(Context context, String packageName, boolean flagValue) { return VersionLookup.getFlagValue(context, packageName, flagValue); }


    /** ValueProvider's getValue() under the name this class writes. */
    public final Object getValue() {
        return get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                // The Long is narrowed to int by dropping its high 32 bits, so 4294967297L becomes
                // 1; a value that is not a Long throws ClassCastException.
                return (int) ((Long) MainFlags.intSettingA.value()).longValue();
            }
            case 1: {
                List registered = FlagRegistry.registered;
                ValueFlagsSupplier.instance.get();
                return (Boolean) ValueFlags.intSettingB.value();
            }
            case 2: {
                List registered = FlagRegistry.registered;
                ValueFlagsSupplier.instance.get();
                return (Long) ValueFlags.intSettingC.value();
            }
            case 3: {
                List registered = FlagRegistry.registered;
                ValueFlagsSupplier.instance.get();
                // Kinds 2 and 3 return a Long and a Double unconverted.
                return (Double) ValueFlags.intSettingD.value();
            }
            case 4: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (int) ((Long) MainFlags.intSettingE.value()).longValue();
            }
            case 5: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                // Unlike kinds 0, 4, 6, 9 and 10, this Long is returned without narrowing to int.
                return (Long) MainFlags.intSettingF.value();
            }
            case 6: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (int) ((Long) MainFlags.intSettingG.value()).longValue();
            }
            case 7: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (String) MainFlags.intSettingH.value();
            }
            case 8: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (String) MainFlags.intSettingI.value();
            }
            case 9: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (int) ((Long) MainFlags.intSettingJ.value()).longValue();
            }
            case 10: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (int) ((Long) MainFlags.intSettingK.value()).longValue();
            }
            case 11: {
                List registered = FlagRegistry.registered;
                MainFlagsSupplier.instance.get();
                return (Boolean) MainFlags.boolSettingA.value();
            }
            case 12: {
                List registered = FlagRegistry.registered;
                // Kinds 12 to 20 read booleans from separate flag groups (Gate, Toggle, Option,
                // Switch, Rollout and Experiment), each cast to Boolean.
                GateFlagsSource source = (GateFlagsSource) GateFlagsHolder.instance.supplier.value;
                return (Boolean) GateFlags.boolSettingB.value();
            }
            case 13: {
                List registered = FlagRegistry.registered;
                GateFlagsSource source = (GateFlagsSource) GateFlagsHolder.instance.supplier.value;
                return (Boolean) GateFlags.boolSettingC.value();
            }
            case 14: {
                List registered = FlagRegistry.registered;
                ToggleFlagsSource source = (ToggleFlagsSource) ToggleFlagsHolder.instance.supplier.value;
                return (Boolean) ToggleFlags.boolSettingD.value();
            }
            case 16: {
                List registered = FlagRegistry.registered;
                OptionFlagsSource source = (OptionFlagsSource) OptionFlagsHolder.instance.supplier.value;
                return (Boolean) OptionFlags.boolSettingE.value();
            }
            case 17: {
                List registered = FlagRegistry.registered;
                SwitchFlagsSupplier.instance.get();
                return (Boolean) SwitchFlags.boolSettingF.value();
            }
            case 18: {
                List registered = FlagRegistry.registered;
                SwitchFlagsSupplier.instance.get();
                return (Boolean) SwitchFlags.boolSettingG.value();
            }
            case 19: {
                List registered = FlagRegistry.registered;
                RolloutFlagsSource source = (RolloutFlagsSource) RolloutFlagsHolder.instance.supplier.value;
                return (Boolean) RolloutFlags.boolSettingH.value();
            }
            case 20: {
                List registered = FlagRegistry.registered;
                ExperimentFlagsSource source = (ExperimentFlagsSource) ExperimentFlagsHolder.instance.supplier.value;
                return (Boolean) ExperimentFlags.boolSettingI.value();
            }
            case 21: {
                // Kind 21 and the default branch unbox the flag and box it again with new Boolean,
                // so the caller gets a distinct Boolean object rather than a cached one.
                LaunchFlagsSource source = (LaunchFlagsSource) LaunchFlagsHolder.instance.supplier.value;
                boolean booleanValue = (Boolean) LaunchFlags.boolSettingJ.value();
                return new Boolean(booleanValue);
            }
            // Reached for kind 22 and for any kind without a case, such as 15 or a negative value.
            default: {
                PatchFlagsSource source = (PatchFlagsSource) PatchFlagsHolder.instance.supplier.value;
                boolean booleanValue = (Boolean) PatchFlags.boolSettingK.value();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public int getLocalVersion(Context context, String packageName) { return VersionLookup.getLocalVersion(context, packageName); }

    /**
     * Returns false for every class, so this instance claims no type; createDescriptor below
     * throws IllegalStateException if it is called anyway.
     */
    @Override
    public boolean supportsType(Class clazz) { return false; }

    /**
     * Choice is 0 when both versions are 0, -1 when the local version is at least the flag value,
     * and 1 otherwise.
     */
    @Override
    public VersionSelection resolve(Context context, String packageName, VersionSource source) {
        VersionSelection selection = new VersionSelection();
        // The local version decides the third argument to getFlagValue: a nonzero version passes
        // false, zero passes true.
        selection.localVersion = source.getLocalVersion(context, packageName);
        if (selection.localVersion != 0) {
            selection.flagValue = source.getFlagValue(context, packageName, false);
        } else {
            selection.flagValue = source.getFlagValue(context, packageName, true);
        }
        int i = selection.localVersion;
        // Examples: local 0 and flag 0 give 0; local 5 and flag 5 give -1; local 3 and flag 5 give
        // 1; local 0 and flag 2 also give 1, since 0 is below 2.
        if (i == 0 && selection.flagValue == 0) {
            selection.choice = 0;
        } else if (i >= selection.flagValue) {
            selection.choice = -1;
        } else {
            selection.choice = 1;
        }
        return selection;
    }

    @Override
    public TypeDescriptor createDescriptor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

}
