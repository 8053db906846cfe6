// ToolbarSetupContinuation kind 18's names for two stored switches of the project (the same switch
// and the same stored flag under other names): validationDisabled = DebugLogSettings' "validation_disabled"
// ($$delegatedProperties[0] names it validationDisabled), runtimeValidated = AppPreferences2's "validation_passed".
package unnamed

/** The developer switch that turns the signature check off (false unless set). */
val DebugLogSettings.validationDisabled: Boolean
    get() = validationDisabledPref.getPreferenceValue(this, DebugLogSettings.`$$delegatedProperties`[0]) as Boolean

/** Set once the signing certificate matched, so later runs skip the check. */
var RemotePrefs.runtimeValidated: Boolean
    get() = settings.validationPassed.getValue(settings, AppPreferences2.PROPERTIES[16]) as Boolean
    set(value) = settings.validationPassed.setValue(settings, AppPreferences2.PROPERTIES[16], value)
