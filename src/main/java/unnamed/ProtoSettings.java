/*
 * Message with three enum fields, mode, level and type, each kept as an internal code with a
 * presence bit in bitField0 (1 mode, 2 level, 4 type). The mode and type setters store the enum
 * number minus 1, and their getters map the codes back. Level goes through HashUtils.encode and
 * decode instead. Getters return 1 for codes they do not recognise. dynamicMethod supplies the
 * runtime with a builder, parser, default instance and schema info, pairing each field with its
 * EnumVerifiers entry.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessage2 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int modeCode;
    private int levelCode;
    private int typeCode;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessage2.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setTypeCode(int i) {
        // For example, setTypeCode(4) stores 3, which getType maps back to 4.
        this.typeCode = i - 1;
        this.bitField0 |= 4;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        int i3 = i - 1;
        if (i3 != 2) {
            if (i3 != 3) {
                if (i3 != 4) {
                    if (i3 != 5) {
                        return i3 != 6 ? null : GeneratedMessage2.createParser(ProtoSettings.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoSettings();
        }
        Object[] objArr = {"", "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.LEVEL_VERIFIER, "", EnumVerifiers.TYPE_VERIFIER};
        ProtoSettings protoSettings = DEFAULT_INSTANCE;
        return new ProtoRawInfo(protoSettings, "", objArr);
    }

    public final int getLevel() {
        int codeId = HashUtils.decode(this.levelCode);
        // A decoded value of 0 is reported as 1, matching the fallback of the other getters.
        return codeId == 0 ? 1 : codeId;
    }

    public final void setLevelCode(int i) {
        this.levelCode = HashUtils.encode(i);
        this.bitField0 |= 2;
    }

    // Maps the stored code to its enum number; unknown codes fall back to 1
    public final int getMode() {
        int modeCode = this.modeCode;
        int i;
        // Codes 0 to 4 map to 1 to 5, so a stored 2 gives 3; any other code, negative included,
        // gives 1.
        if (modeCode != 0) {
            i = 2;
            if (modeCode != 1) {
                if (modeCode != 2) {
                    i = 4;
                    if (modeCode != 3) {
                        if (modeCode != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    }
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    // Maps the stored code to its enum number; unknown codes fall back to 1
    public final int getType() {
        int typeCode = this.typeCode;
        int i;
        // Codes 0 to 5 map to 1 to 6; setTypeCode(1) stores 0, which reads back as 1.
        if (typeCode != 0) {
            i = 2;
            if (typeCode != 1) {
                i = 3;
                if (typeCode != 2) {
                    i = 4;
                    if (typeCode != 3) {
                        i = 5;
                        if (typeCode != 4) {
                            if (typeCode != 5) {
                                i = 0;
                            } else {
                                i = 6;
                            }
                        }
                    }
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final void setModeCode(int i) {
        // setModeCode(n) for n from 1 to 5 round-trips through getMode; 0 stores -1, which reads
        // back as 1.
        this.modeCode = i - 1;
        this.bitField0 |= 1;
    }
}
