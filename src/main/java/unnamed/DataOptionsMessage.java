/*
 * Protobuf-lite-style message holding a weight, a mode, an item list, a label, a description and
 * an enabled flag, all read through getters. One default instance is created and registered when
 * the class loads. invokeOperation hands out that instance, a new instance, a reader or the field
 * layout, depending on an operation code. Whether label, mode and weight are present is tracked as
 * bits in zzb.
 */
package unnamed;

import java.util.List;

public final class DataOptionsMessage extends GeneratedMessage2 {
    private static final DataOptionsMessage DEFAULT_INSTANCE;
    private boolean zzh;
    /**
     * Presence bits read by hasLabel (4), hasMode (8) and hasWeight (16); for example, zzb of 12
     * means label and mode are set but weight is not.
     */
    private int zzb;
    private int zzd;
    private double zzi;
    private ProtoList zze;
    private String zzf;
    private String zzg;

    static {
        DataOptionsMessage instance;
        instance = new DataOptionsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(DataOptionsMessage.class, instance);
    }

    /**
     * Starts with the shared empty list and empty strings, so the list and string getters return
     * non-null values on a fresh instance.
     */
    public DataOptionsMessage() {
        zze = ProtoListHolder.EMPTY_LIST;
        zzf = "";
        zzg = "";
    }

    public final double getWeight() {
        return this.zzi;
    }

    // Stored values 0..4 map to codes 1..5; any other value maps to 1.
    public final int getModeCode() {
        int code = this.zzd;
        int result;
        if (code != 0) {
            result = 2;
            if (code != 1) {
                if (code != 2) {
                    result = 4;
                    if (code != 3) {
                        if (code != 4) {
                            result = 0;
                        } else {
                            result = 5;
                        }
                    }
                } else {
                    result = 3;
                }
            }
        } else {
            result = 1;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    public final Object invokeOperation(int operationCode) {
        Object result;
        // Dispatches on operationCode minus one: operationCode 3 gives the field layout, 4 a new
        // message, 5 a ScalarReader over the default instance, 6 the default instance, 7 the
        // registered default for the class, and any other code null.
        int code = operationCode - 1;
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    if (code != 5) {
                        if (code != 6) {
                            result = null;
                        } else {
                            result = GeneratedMessage2.getDefaultInstanceOf(DataOptionsMessage.class);
                        }
                    } else {
                        result = DataOptionsMessage.DEFAULT_INSTANCE;
                    }
                } else {
                    result = new ScalarReader(DataOptionsMessage.DEFAULT_INSTANCE);
                }
            } else {
                result = new DataOptionsMessage();
            }
        } else {
            Object[] objects = new Object[]{"", "", FieldTypes.DEFAULT, "", DataOptionsMessage.class, "", "", "", ""};
            DataOptionsMessage defaultInstance = DataOptionsMessage.DEFAULT_INSTANCE;
            result = new ProtoRawInfo(defaultInstance, "", objects);
        }
        return result;
    }

    public final List getItemsList() {
        return this.zze;
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final boolean hasLabel() {
        return (this.zzb & 4) != 0;
    }

    public final String getDescription() {
        return this.zzg;
    }

    public final boolean hasMode() {
        return (this.zzb & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.zzh;
    }

    public final boolean hasWeight() {
        return (this.zzb & 16) != 0;
    }
}
