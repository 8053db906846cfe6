package unnamed;

/**
 * DEFAULT is declared first, so its ordinal is 0.
 */
public enum ReferenceStrength {
    DEFAULT,
    WEAK,
    STRONG;

    // The vibrate action's editors pick its amplitude (the Java VibrateAction's field, named VibrationAmplitude /
    // Amplitude / FontFamily by its callers) by dropdown position from these lists.
    public static final java.util.List<ReferenceStrength> VALUES =
            java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final java.util.List<ReferenceStrength> ALL_ = VALUES;
}
