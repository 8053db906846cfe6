package unnamed

/**
 * The privacy setting's mode, as PrivacySettingsFragment's summary names it: allow, send the header
 * only, or remove. The setting stores the mode's index (value).
 */
enum class PrivacyMode {
    ALLOW,
    HEADER,
    REMOVE;

    val value: Int
        get() = ordinal
}
